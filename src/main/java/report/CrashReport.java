package report;

import android.content.res.Configuration;

import app.device.ids.AppContext;

/** Whether the device shows its night (dark) theme: the countdown popup has a day and a night look. */
public final class CrashReport {
    public static final CrashReport instance = new CrashReport();

    public boolean isNightMode() {
        int uiMode = AppContext.getContext().getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
