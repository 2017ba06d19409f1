package monitor;

/** When the engine was started. */
public final class MonitorStarter {
    public static volatile long startTime;

    public static void start() {
        startTime = System.currentTimeMillis();
    }
}
