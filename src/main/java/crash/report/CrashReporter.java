package crash.report;

import android.app.Application;
import android.os.Build;

import app.cachefiles.CrashHandler;

import org.hera.crash.ndk.ANRCapture;

public final class CrashReporter {

    public static void init() {
        CrashHandler.wrapDefaultHandler();
    }

    public static void initWithListener(Application application, SdkStringProvider crashFiles) {
        CrashHandler.start(crashFiles.attach(application));
        if (Build.VERSION.SDK_INT <= 23) {
            ANRCapture.nativeInit();
        }
    }

    public static void reportException(Throwable throwable) {
        CrashHandler.reportException(throwable);
    }

    public static boolean isProcessed(String str) {
        return CrashHandler.isSafeMode(str);
    }

}
