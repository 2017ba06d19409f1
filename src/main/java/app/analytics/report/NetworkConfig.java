package app.analytics.report;

import android.content.Context;

/** The downloads' network settings: timeouts, retries and how many chunks run at once. */
public final class NetworkConfig {
    private NetworkConfig() {
    }

    public static int getTimeoutMillis(Context context) {
        return 20000;
    }

    public static int getIntervalMillis(Context context) {
        return 30000;
    }

    public static int getRetryCount(Context context) {
        return 5;
    }

    public static int getFallbackBatchSize(Context context) {
        return 3;
    }

    public static int getConcurrency(Context context) {
        return 3;
    }
}
