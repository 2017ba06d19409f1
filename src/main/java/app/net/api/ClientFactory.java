package app.net.api;

import android.content.Context;

import app.net.api.request.RequestOptions;

@SuppressWarnings("unused")
public class ClientFactory {

    /**
     * Each call builds a new request (CrashReport, the account client) from the given context.
     */
    public static <T> RequestOptions create(Context context) {
        return new CrashReport(context);
    }
}
