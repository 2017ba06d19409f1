package app.device.ids;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import app.device.ids.bridge.BridgeInstance;
import app.device.ids.bridge.SdkBridge;
import app.analytics.report.IoUtils;
import app.sdk.info.ChannelAppInfo;
import app.config.table.KeyTable;
import app.util2.ProcessUtils;

@SuppressWarnings("unused")
public class AppContext {

    public static long getInstallTime() {
        return SdkBridge.getInstance().getInstallTime();
    }

    public static Application getApplication() {
        return SdkBridge.getInstance().getApplication();
    }

    public static int getSessionCount() {
        return SdkBridge.getInstance().getSessionCount();
    }

    public static String getVersionName() {
        return SdkBridge.getInstance().getVersionName();
    }

    public static BridgeInstance getCurrentInstance() {
        return null;
    }

    public static String getAppId() {
        return SdkBridge.getInstance().getAppId();
    }

    public interface PatchLogListener {
        void onEvent(String key);
    }

    public static boolean isOptedOut() {
        return SdkBridge.getInstance().isOptedOut();
    }

    public static void initialize(Application application, int environment, String appToken, boolean isForReattribution, String channel, int updateInterval, int userProfileSize) {
        SdkBridge.setAppInfo(ChannelAppInfo.getInstance());
        ChannelAppInfo.getInstance().initialize(application, environment, appToken, isForReattribution, channel, updateInterval, userProfileSize);
    }

    public static void setContext(Context context) {
        SdkBridge.setAppInfo(ChannelAppInfo.getInstance());
        ChannelAppInfo.getInstance().setContext(context);
    }

    public static void handleEvent(String packageName, int action, Bundle bundle) {
        SdkBridge.EventHandler eventHandler = SdkBridge.getEventHandler();
        if (eventHandler == null) {
            return;
        }
        eventHandler.handleEvent(packageName, action, bundle);
    }

    public static int getVersionCode() {
        return SdkBridge.getInstance().getVersionCode();
    }

    public static void setListener(SdkBridge.Listener listener) {
        SdkBridge.setListener(listener);
    }

    public static Context getContext() {
        return SdkBridge.getInstance().getContext();
    }

    public static String getChannelId() {
        return SdkBridge.getInstance().getChannelId();
    }

    public static boolean isDebuggable() {
        return SdkBridge.getInstance().isDebuggable();
    }

    public static String getUserId() {
        return SdkBridge.getInstance().getUserId();
    }

    public static void trackWithTags(PatchLogListener listener, String... tags) {
        SdkBridge.ConfigProvider configProvider = SdkBridge.getConfigProvider();
        if (configProvider == null) {
            return;
        }
        configProvider.trackWithTags(listener, tags);
    }

    public static String getConfigValue(String propertyName, String defValue) {
        SdkBridge.ConfigProvider configProvider = SdkBridge.getConfigProvider();
        if (configProvider == null)
            return defValue;

        return configProvider.getConfigValue(propertyName, defValue);
    }

    public static String getConfigValueFromAssets(String filename, String propertyName, String defValue) {
        SdkBridge.ConfigProvider currentConfigProvider = SdkBridge.getConfigProvider();
        if (currentConfigProvider == null) {
            InputStream inputStream = null;
            try {
                AssetManager am = getContext().getAssets();
                inputStream = am.open(filename);
                Properties properties = new Properties();
                properties.load(inputStream);
                return properties.getProperty(propertyName, defValue);
            } catch (IOException e) {
                return defValue;
            } finally {
                IoUtils.closeQuietly(inputStream);
            }
        } else {
            return currentConfigProvider.getConfigValueFromAssets(filename, propertyName, defValue);
        }
    }

    public static String getEnvironment() {
        return SdkBridge.getInstance().getEnvironment();
    }

    public static String getAppName() {
        return SdkBridge.getInstance().getAppName();
    }

    public static long getSessionStartTime() {
        return SdkBridge.getInstance().getSessionStartTime();
    }

    public static boolean isTrackingEnabled() {
        return SdkBridge.getInstance().isTrackingEnabled();
    }

    public static long getSessionLength() {
        return SdkBridge.getInstance().getSessionLength();
    }

    public static boolean isFirstLaunch() {
        return SdkBridge.getInstance().isFirstLaunch();
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static long getStartTime() {
        return SdkBridge.getInstance().getStartTime();
    }

    public static boolean isSdkReady() {
        return KeyTable.isEnabled();
    }

    public static boolean isInitialized() {
        return SdkBridge.getInstance().isInitialized();
    }

    public static List<String> getSdkPackages() {
        return SdkBridge.getInstance().getSdkPackages();
    }

    public static String getDeviceId() {
        return SdkBridge.getInstance().getDeviceId();
    }

    public static String getReferrer() {
        return SdkBridge.getInstance().getReferrer();
    }

    // The forms the other files call: the same facts under their names, config reads, event sends.

    private static final String SESSION_ID = UUID.randomUUID().toString();

    /** Told when a config key that it was registered for changes. */
    public interface Listener {
        void onChanged(String key);
    }

    /** The facts are read when asked for; nothing to prepare once the start has set the context. */
    public static void init() {
    }

    public static String getChannel() {
        return getChannelId();
    }

    public static String getDefaultChannel() {
        return ChannelAppInfo.getInstance().getDefaultChannel();
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    public static String getBuildType() {
        return isDebuggable() ? "debug" : "release";
    }

    public static String getBuildTag() {
        return getVersionName() + "." + getVersionCode();
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getSessionId() {
        return SESSION_ID;
    }

    public static List<String> getTagList() {
        return java.util.Collections.emptyList();
    }

    public static int getFlags() {
        return getContext().getApplicationInfo().flags;
    }

    public static boolean isDebug() {
        return isDebuggable();
    }

    public static boolean isDebugBuild() {
        return isDebuggable();
    }

    public static boolean isTestBuild() {
        return isDebuggable();
    }

    public static boolean isOverrideEnabled() {
        return isDebuggable();
    }

    public static boolean isMainProcess() {
        String name = ProcessUtils.processInfo.getProcessName();
        return name == null || name.equals(getContext().getPackageName());
    }

    public static boolean isReady() {
        return isInitialized();
    }

    public static long getLastCheckTime() {
        return getStartTime();
    }

    public static boolean isSyncNeeded() {
        return isMainProcess();
    }

    public static boolean shouldRefresh() {
        return isSdkReady();
    }

    public static boolean isCollecting() {
        return isTrackingEnabled();
    }

    public static boolean isLimited() {
        return isCollecting();
    }

    public static boolean isPrivacyAllowed() {
        return !isOptedOut();
    }

    public static boolean isConsentGiven() {
        return isPrivacyAllowed();
    }

    public static String getString(String key, String defValue) {
        return getConfigValue(key, defValue);
    }

    public static String getString(String section, String key, String defValue) {
        return getConfigValueFromAssets(section, key, defValue);
    }

    public static String getConfig(String key, String defValue) {
        return getConfigValue(key, defValue);
    }

    public static void registerListener(PatchLogListener listener, String... tags) {
        trackWithTags(listener, tags);
    }

    /** Takes the hook the config engine starts with, in each role that it fills. */
    public static void setSdkHook(Object hook) {
        if (hook instanceof SdkBridge.ConfigProvider) SdkBridge.setConfigProvider((SdkBridge.ConfigProvider) hook);
        if (hook instanceof SdkBridge.EventHandler) SdkBridge.setEventHandler((SdkBridge.EventHandler) hook);
        if (hook instanceof SdkBridge.Listener) SdkBridge.setListener((SdkBridge.Listener) hook);
    }

    public static void sendEvent(String name, int eventId, Bundle bundle) {
        handleEvent(name, eventId, bundle);
    }

    public static void logEvent(String name, int eventId, Bundle bundle) {
        handleEvent(name, eventId, bundle);
    }

    public static void report(String name, int eventId, Bundle bundle) {
        handleEvent(name, eventId, bundle);
    }
}
