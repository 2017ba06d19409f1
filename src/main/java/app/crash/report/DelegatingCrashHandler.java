package app.crash.report;

import crash.report.BaseCrashHandler;
import crash.report.CrashCallback;
import crash.report.CrashReport;

public class DelegatingCrashHandler extends BaseCrashHandler {
    public CrashCallback callback;

    @Override
    public CrashAction filterException(Thread t, Throwable e) {
        return callback != null && callback.onCrashIntercepted(t, e) ? CrashAction.SKIP : CrashAction.CONTINUE;
    }

    @Override
    public void handleCrash(CrashReport crashReport, Thread t, Throwable e) {
        if (callback != null) {
            callback.onBeforeReport();
        }
    }
}
