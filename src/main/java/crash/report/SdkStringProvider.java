package crash.report;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.AppBase;
import app.crash.report.ActivityLogCollector;
import app.crash.report.ActivityNameResolver;
import app.crash.report.DisplayInfo;
import app.crash.report.LogFileCollector;
import app.crash.report.LogcatCollector;
import app.crash.report.MemoryInfoCollector;
import app.crash.report.StorageInfo;
import app.device.ids.AppContext;

/**
 * The crash handler's settings for this app: the app id that {@link #getValue()} gives, the host facts from
 * {@link AppContext} and the collector plugins. {@link CrashReporter#initWithListener} attaches the application.
 */
public abstract class SdkStringProvider extends AppBase {
    public Application application;
    public List<BaseCrashHandler> plugins;

    public abstract String getValue();

    public SdkStringProvider attach(Application application) {
        this.application = application;
        return this;
    }

    @Override
    public Application getApplication() {
        return application;
    }

    @Override
    public String getAppId() {
        return getValue();
    }

    @Override
    public String getChannel() {
        return AppContext.getChannel();
    }

    @Override
    public int getVersionCode() {
        return AppContext.getVersionCode();
    }

    @Override
    public String getAppPackageName() {
        return application.getPackageName();
    }

    @Override
    public String getSessionId() {
        return AppContext.getSessionId();
    }

    @Override
    public boolean isDebug() {
        return AppContext.isDebug();
    }

    @Override
    public boolean isTestEnv() {
        return AppContext.isTestBuild();
    }

    @Override
    public boolean isProduction() {
        return !isDebug();
    }

    @Override
    public String getDeviceId() {
        return AppContext.getDeviceId();
    }

    @Override
    public synchronized List<BaseCrashHandler> getPlugins() {
        if (plugins == null) {
            plugins = new ArrayList<>(Arrays.asList(new ActivityLogCollector(application), new ActivityNameResolver(application),
                    new DisplayInfo(application), new LogFileCollector(application), new LogcatCollector(),
                    new MemoryInfoCollector(), new StorageInfo()));
        }
        return plugins;
    }
}
