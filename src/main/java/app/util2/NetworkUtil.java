package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class NetworkUtil {
    public static final Companion companion = new Companion(null);

    public static boolean isNetworkAvailable(Context context) {
        return companion.isConnected(context);
    }

    public static final class Companion {
        public Companion() {
        }

        public final NetworkInfo getNetworkInfo(Context context) {
            Object systemService = context.getSystemService(ConnectivityManager.class);
            if (systemService != null) {
                return ((ConnectivityManager) systemService).getActiveNetworkInfo();
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        public final boolean isConnected(Context context) {
            ArgChecker.checkNotNull(context, StringDecryptor.decrypt(""));
            NetworkInfo networkInfo = getNetworkInfo(context);
            return networkInfo != null && networkInfo.isConnected();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
