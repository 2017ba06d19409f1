/*
 * Deferred action that opens a LotteryDialog on the host fragment's activity, but only when
 * TaskPanelApi reports a reward and the stored flag says the popup has not been shown.
 */
package app.task;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import app.util.ArgChecker;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.component.registry.ComponentRegistry;
import app.coin.model.TaskPanelApi;

public final class ShowRewardDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeCoinFragment host;

    public ShowRewardDialogAction(HomeCoinFragment host) {
        super(0);
        this.host = host;
    }

    @Override // app.util.function.callbacks.Callback0
    public Unit invoke() {
        if (ComponentRegistry.instance.get(TaskPanelApi.class).hasReward() && !PrefsHolder.prefs.isPopupShown()) {
            // getActivity can return null when the fragment is detached; the check labelled
            // "context" runs before LotteryDialog is built.
            Activity activity = this.host.getActivity();
            ArgChecker.checkParam(activity, "context");
            new LotteryDialog(activity, null).show();
        }
        return Unit.INSTANCE;
    }
}
