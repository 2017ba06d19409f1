package app.calendar2;

import java.util.TimerTask;

/**
 * Timer task meant to tick once a second. It advances the fragment's elapsed time and reloads the
 * task list when server time crosses an hour.
 */
public final class HourlyTimerTask extends TimerTask {
    public final MakeMoneyFragment host;

    public HourlyTimerTask(MakeMoneyFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        MakeMoneyFragment fragment = host;
        long total = fragment.elapsedMillis + 1000;
        fragment.elapsedMillis = total;
        long elapsed = fragment.serverTime + total;
        long hourMs = 60 * 60 * 1000;
        // The tick that crosses a full hour reloads the slots.
        if (elapsed % hourMs < 1000) {
            fragment.loadTaskList();
        }
    }
}
