package app.core;

import android.app.Application;

import java.util.List;

import app.crash.sender.ReportSender;
import crash.report.BaseCrashHandler;
import app.crash.report.CrashInfoCollector;

public interface AppInfo extends CrashInfoCollector.InfoProvider {
    Application getApplication();
    String getAppId();
    @Override
    String getChannel();
    int getVersionCode();
    String getAppPackageName();
    String getSessionId();
    boolean isDebug();
    boolean isTestEnv();
    boolean isProduction();
    List<BaseCrashHandler> getPlugins();
    ReportSender getComponent();
    String getDeviceId();
}
