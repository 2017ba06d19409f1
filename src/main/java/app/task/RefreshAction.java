/*
 * A Function0 that, when invoked, asks its RewardPopupDialog to load a reward ad and returns Unit.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshAction extends Lambda implements Function0 {
    public final RewardPopupDialog dialog;

    public RefreshAction(RewardPopupDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        this.dialog.loadRewardAd();
        return Unit.INSTANCE;
    }
}
