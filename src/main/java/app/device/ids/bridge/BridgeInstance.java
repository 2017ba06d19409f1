package app.device.ids.bridge;

import android.app.Application;
import android.content.Context;

import java.util.List;

/**
 * The host facts that AppContext hands out (app.sdk.info.ChannelAppInfo answers them).
 */
public interface BridgeInstance {
    Context getContext();

    Application getApplication();

    String getAppId();

    String getAppName();

    String getChannelId();

    int getVersionCode();

    String getVersionName();

    String getDeviceId();

    String getUserId();

    String getEnvironment();

    String getReferrer();

    boolean isDebuggable();

    boolean isInitialized();

    boolean isFirstLaunch();

    boolean isOptedOut();

    boolean isTrackingEnabled();

    long getInstallTime();

    long getStartTime();

    long getSessionStartTime();

    long getSessionLength();

    int getSessionCount();

    List<String> getSdkPackages();
}
