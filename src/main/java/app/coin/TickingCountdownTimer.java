/*
 * CountDownTimer that passes each tick to an optional tick callback, reduced to whole seconds
 * within the current minute. Completion is signalled through an optional finish callback.
 */
package app.coin;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TickingCountdownTimer extends CountDownTimer {
    public final Function0<Unit> finishCallback;
    public final Function1<Long, Unit> tickCallback;

    public TickingCountdownTimer(long j, long j2, Function1<? super Long, Unit> function1, Function0<Unit> function0) {
        super(j, j2);
        this.tickCallback = (Function1<Long, Unit>) function1;
        this.finishCallback = function0;
    }

    @Override
    public void onFinish() {
        Function0<Unit> callback = this.finishCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * For example, 125500 ms left gives 125500 % 60000 = 5500, then 5500 / 1000 = 5, so 65.5 s
     * shows as 5.
     */
    @Override
    public void onTick(long j) {
        // Seconds left within the current minute
        long j2 = (j % 60000) / 1000;
        Function1<Long, Unit> callback = this.tickCallback;
        if (callback != null) {
            callback.invoke(j2);
        }
    }
}
