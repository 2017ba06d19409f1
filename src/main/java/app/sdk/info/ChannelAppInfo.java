package app.sdk.info;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.weldeza.bridge.paster.itf.IPaste;

import java.util.Collections;
import java.util.List;

import app.analytics.events.api.AppInfo;
import app.device.ids.bridge.BridgeInstance;
import app.device.ids.bridge.SdkBridge;

/**
 * The host facts behind AppContext: the Application given at start and the IPaste registered in AppInfo.
 */
public final class ChannelAppInfo implements BridgeInstance {
    private static final ChannelAppInfo INSTANCE = new ChannelAppInfo();

    private Context context;
    private long startTime;
    private String environment;
    private String defaultChannel = "";

    public static ChannelAppInfo getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
        SdkBridge.Listener listener = SdkBridge.getListener();
        if (listener != null) {
            listener.onContextSet(this.context);
        }
    }

    public void initialize(Application application, int environment, String appToken, boolean isForReattribution, String channel, int updateInterval, int userProfileSize) {
        this.environment = String.valueOf(environment);
        this.defaultChannel = channel == null ? "" : channel;
        setContext(application);
    }

    public String getDefaultChannel() {
        return defaultChannel;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return new PackageInfo();
        }
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Application getApplication() {
        return context instanceof Application ? (Application) context : (Application) context.getApplicationContext();
    }

    @Override
    public String getAppId() {
        return AppInfo.INSTANCE.getAppId();
    }

    @Override
    public String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(info.loadLabel(context.getPackageManager()));
    }

    @Override
    public String getChannelId() {
        IPaste paste = AppInfo.paste;
        String channel = paste != null ? paste.getChannel() : null;
        return channel == null || channel.isEmpty() ? defaultChannel : channel;
    }

    @Override
    public int getVersionCode() {
        return AppInfo.INSTANCE.getVersionCodeOrDefault();
    }

    @Override
    public String getVersionName() {
        String name = packageInfo().versionName;
        return name == null ? "" : name;
    }

    @Override
    public String getDeviceId() {
        return AppInfo.paste != null ? AppInfo.INSTANCE.getDeviceId() : "";
    }

    @Override
    public String getUserId() {
        // No signed-in id is kept where this can read it; the host's device id stands for the user.
        return getDeviceId();
    }

    @Override
    public String getEnvironment() {
        return environment != null ? environment : isDebuggable() ? "debug" : "release";
    }

    @Override
    public String getReferrer() {
        return "";
    }

    @Override
    public boolean isDebuggable() {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    @Override
    public boolean isInitialized() {
        return context != null;
    }

    @Override
    public boolean isFirstLaunch() {
        PackageInfo info = packageInfo();
        return info.firstInstallTime == info.lastUpdateTime;
    }

    @Override
    public boolean isOptedOut() {
        return false;
    }

    @Override
    public boolean isTrackingEnabled() {
        return !isOptedOut();
    }

    @Override
    public long getInstallTime() {
        return packageInfo().firstInstallTime;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getSessionStartTime() {
        return startTime;
    }

    @Override
    public long getSessionLength() {
        return System.currentTimeMillis() - startTime;
    }

    @Override
    public int getSessionCount() {
        return 1;
    }

    @Override
    public List<String> getSdkPackages() {
        return Collections.emptyList();
    }
}
