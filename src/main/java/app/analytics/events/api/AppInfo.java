package app.analytics.events.api;

import android.app.Application;
import android.content.Context;

import com.weldeza.bridge.paster.itf.IPaste;

import app.device.ids.AppContext;

import java.util.Map;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

import app.component.spi.AppInfoProvider;
import app.component.spi.LifecycleHook;

public final class AppInfo {
    public static IPaste paste;
    public static final AppInfo INSTANCE = new AppInfo();

    public final String getDeviceId() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String deviceId = appInfoProvider != null ? appInfoProvider.getDeviceId() : null;
        return deviceId == null ? "" : deviceId;
    }

    // Throws when no paste has been set yet.
    public final void checkInitialized() {
        if (paste == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(""));
        }
    }

    public final void init(Application application) {
        ArgChecker.checkNotNull(application, StringDecryptor.decrypt(""));
        checkInitialized();
        LifecycleHook lifecycleHook = paste;
        ArgChecker.checkNotNull(lifecycleHook);
        lifecycleHook.init(application);
    }

    public final void init(Context context, boolean enabled) {
        ArgChecker.checkNotNull(context, StringDecryptor.decrypt(""));
        checkInitialized();
        LifecycleHook lifecycleHook = paste;
        ArgChecker.checkNotNull(lifecycleHook);
        lifecycleHook.init(context, enabled);
    }

    public final void setPaste(IPaste newPaste) {
        paste = newPaste;
    }

    public final Map<String, String> getExtras() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        ArgChecker.checkNotNull(appInfoProvider);
        return appInfoProvider.getExtras();
    }

    public final void start(Application application) {
        ArgChecker.checkNotNull(application, StringDecryptor.decrypt(""));
        checkInitialized();
        LifecycleHook lifecycleHook = paste;
        ArgChecker.checkNotNull(lifecycleHook);
        lifecycleHook.start(application);
    }

    public final String getChannel() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        ArgChecker.checkNotNull(appInfoProvider);
        return appInfoProvider.getChannel();
    }

    public final String getPrivacyAgreement() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String privacyAgreement = appInfoProvider != null ? appInfoProvider.getPrivacyAgreement() : null;
        return privacyAgreement == null ? "" : privacyAgreement;
    }

    public final String getServerUrl() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String serverUrl = appInfoProvider != null ? appInfoProvider.getServerUrl() : null;
        return serverUrl == null ? "" : serverUrl;
    }

    public final String getUserAgent() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String userAgent = appInfoProvider != null ? appInfoProvider.getUserAgent() : null;
        return userAgent == null ? "" : userAgent;
    }

    public final String getPid() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String pid = appInfoProvider != null ? appInfoProvider.getPid() : null;
        return pid == null ? "" : pid;
    }

    public final String getToken() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String token = appInfoProvider != null ? appInfoProvider.getToken() : null;
        return token == null ? "" : token;
    }

    public final String getAppId() {
        AppInfoProvider appInfoProvider = paste;
        String appId = appInfoProvider != null ? appInfoProvider.getAppId() : null;
        return appId == null ? "" : appId;
    }

    public final int getSdkLevel() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        ArgChecker.checkNotNull(appInfoProvider);
        return appInfoProvider.getSdkLevel();
    }

    public final int getVersionCodeOrDefault() {
        AppInfoProvider appInfoProvider = paste;
        if (appInfoProvider != null) {
            return appInfoProvider.getVersionCode();
        }
        return 1;
    }

    public final String getRegion() {
        checkInitialized();
        AppInfoProvider appInfoProvider = paste;
        String region = appInfoProvider != null ? appInfoProvider.getRegion() : null;
        return region == null ? "" : region;
    }

    public final Class<?> getBridgeClass() {
        checkInitialized();
        LifecycleHook lifecycleHook = paste;
        ArgChecker.checkNotNull(lifecycleHook);
        return lifecycleHook.getBridgeClass();
    }

    /** The app's version name, from the Application's package info. */
    public final String getVersionName() {
        return AppContext.getVersionName();
    }
}
