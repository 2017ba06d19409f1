package crash.report;

/**
 * A plugin of the app's crash handler ({@link app.cachefiles.CrashHandler}): for each crash the handler asks
 * every plugin whether to go on ({@link #handle}), lets it add its part to the report ({@link #collect}) and
 * tells it when the report has been handed on ({@link #finish}). Plugins override the hooks they need.
 */
public abstract class BaseCrashHandler {

    /** What a crash leads to: go on reporting, leave it to the next handler, or end the process. */
    public enum CrashAction { CONTINUE, SKIP, EXIT }

    public CrashAction handle(Thread thread, Throwable throwable) {
        return filterException(thread, throwable);
    }

    public CrashAction filterException(Thread thread, Throwable throwable) {
        return CrashAction.CONTINUE;
    }

    public void collect(CrashReport report, Thread thread, Throwable throwable) {
        handleCrash(report, thread, throwable);
    }

    public void handleCrash(CrashReport report, Thread thread, Throwable throwable) {
        onCrash(report, thread, throwable);
    }

    public void onCrash(CrashReport report, Thread thread, Throwable throwable) {
    }

    public void finish() {
        finishCurrentActivity();
    }

    public void finishCurrentActivity() {
    }
}
