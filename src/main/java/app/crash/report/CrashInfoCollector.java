package app.crash.report;

/** Where the crash handler's settings come from. */
public final class CrashInfoCollector {

    public interface InfoProvider {
        String getChannel();
    }
}
