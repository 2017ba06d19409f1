package crash.report;

public interface CrashCallback {

    boolean onCrashIntercepted(Thread thread, Throwable throwable);

    void onBeforeReport();
}
