/*
 * Turns a Long seconds value into text on the host's countdown view, matching the Function1<Long,
 * Unit> tick-callback type that TickingCountdownTimer takes.
 */
package app.coin;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.plugin.launcher.shared.MiscIds;

public final class CountdownTextCallback extends Lambda<Unit> implements Function1<Long, Unit> {
    public final RewardDialog2 host;

    public CountdownTextCallback(RewardDialog2 rew) {
        super(1);
        this.host = rew;
    }

    @Override
    public Unit invoke(Long o) {
        long j = ((Number) o).longValue();
        TextView textView = (TextView) this.host.findViewById(MiscIds.countdownText);
        // The view lookup can return null, and then the tick is simply ignored.
        if (textView != null) {
            textView.setText("\u597d\u7684 " + j + 's');
        }
        return Unit.INSTANCE;
    }
}
