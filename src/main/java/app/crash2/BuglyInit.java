package app.crash2;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;

import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.text.lookup.StringDecoder.StringDecryptor;
import crash.report.CrashReporter;
import crash.report.SdkStringProvider;
import app.device.ids.AppContext;

public final class BuglyInit {
    public static boolean debugEnabled;

    public static final Companion companion = new Companion(null);

    public static final void setDebugEnabled(boolean z1) {
        debugEnabled = z1;
    }

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean checkValue(String str) {
            ArgChecker.checkNotNull(str, StringDecryptor.decrypt(""));
            return CrashReporter.isProcessed(str);
        }

        public final void init(Application application, String str) {
            ArgChecker.checkNotNull(application, StringDecryptor.decrypt(""));
            ArgChecker.checkNotNull(str, StringDecryptor.decrypt(""));
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(application);
            userStrategy.setAppChannel(StringDecryptor.decrypt("") + AppContext.getChannelId());
            userStrategy.setAppVersion(AppContext.getVersionName());
            userStrategy.setUploadProcess(AppContext.isInitialized());
            String environment = AppContext.getEnvironment();
            CrashReport.putUserData(application, StringDecryptor.decrypt(""), environment);
            CrashReport.initCrashReport(application, str, false, userStrategy);
            if (isDebugEnabled()) {
                CrashReporter.init();
            }
        }

        public final void initDebug(final Application application, final String str) {
            ArgChecker.checkNotNull(application, StringDecryptor.decrypt(""));
            ArgChecker.checkNotNull(str, StringDecryptor.decrypt(""));
            setDebugEnabled(true);
            CrashReporter.initWithListener(application, new SdkStringProvider() {
                @Override
                public String getValue() {
                    return StringDecryptor.decrypt("") + str + StringDecryptor.decrypt("");
                }
            });
        }
    }
}
