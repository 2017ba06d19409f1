// Stand-in for the shuzilm device-risk SDK (not served): collects nothing; every query answers one random id kept per process.
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public final class Main {
    private static final String QUERY_ID = UUID.randomUUID().toString();

    private Main() {
    }

    public static void init(Context context, String apiKey) {
    }

    public static void setConfig(String key, String value) {
    }

    /** Returns 0, the SDK's success code. */
    public static int setData(String key, String value) {
        return 0;
    }

    public static String getQueryID(Context context, String channel, String message) {
        return QUERY_ID;
    }

    /** Hands the id to the listener at once; returns null as there is no extra result map. */
    public static Map getQueryID(Context context, String channel, String message, int times, Listener listener) {
        if (listener != null) listener.handler(QUERY_ID);
        return null;
    }

    public static Map onEvent(Context context, String channel, String event, int times, Listener listener) {
        if (listener != null) listener.handler(QUERY_ID);
        return null;
    }
}
