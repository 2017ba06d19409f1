/*
 * Wraps Android's CountDownTimer so callers get plain callbacks. On each tick it passes the
 * listener the seconds within the current minute rather than the raw milliseconds, and on finish
 * it runs the finish listener. Either listener may be null, in which case that event is ignored.
 */
package app.task;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountdownTimer extends CountDownTimer {
    public final Function1<Long, Unit> tickListener;
    public final Function0<Unit> finishListener;

    public CountdownTimer(long millisUntilFinished, long countDownInterval, Function1<? super Long, Unit> tickListener, Function0<Unit> finishListener) {
        super(millisUntilFinished, countDownInterval);
        this.tickListener = (Function1<Long, Unit>) tickListener;
        this.finishListener = finishListener;
    }

    @Override
    public void onFinish() {
        Function0<Unit> finishListener = this.finishListener;
        if (finishListener != null) {
            finishListener.invoke();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remainder after whole minutes, in whole seconds: 125000 ms leaves 5000 ms, which
        // gives 5; 59999 ms gives 59.
        long currentOtherMS = (millisUntilFinished % 60000) / 1000;
        Function1<Long, Unit> tickListener = this.tickListener;
        if (tickListener != null) {
            tickListener.invoke(currentOtherMS);
        }
    }
}
