/*
 * Resolves an id, name and version for the app, preferring values stored in a cached table file,
 * then values from the given AppInfo, then built-in constants, and keeps the result in one shared
 * instance. Which three table fields are read depends on AppInfo.isTestBuild. A separate check,
 * isInstalled, looks up another package and compares its signature hash, caching the answer after
 * the first lookup.
 */
package app.netmonitor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.nio.ByteBuffer;

import app.table2.ConfigTable;
import app.info.AppInfo;
import app.device.ids.AppContext;
import app.common.DeviceStore;
import app.common.NibbleSwap;
import app.common.PackageInfoCache;
import sdk.storage.file.FileStore;

public class DeviceInfoCache {
    public static final String CACHE_FILE_NAME = NibbleSwap.decodeToString(new byte[]{});
    /**
     * firstCheck and installed together cache isInstalled's answer; firstCheck is cleared before
     * the lookup, so the lookup is attempted at most once per process.
     */
    public static boolean firstCheck = true;
    public static boolean installed = false;
    public static DeviceInfoCache instance = null;
    public static final String DEFAULT_ID = NibbleSwap.decodeToString(new byte[]{});
    public static final String DEFAULT_NAME = NibbleSwap.decodeToString(new byte[]{});
    public static final String DEFAULT_VERSION = NibbleSwap.decodeToString(new byte[]{});
    public static final String FALLBACK_ID = NibbleSwap.decodeToString(new byte[]{});
    public static final String FALLBACK_NAME = NibbleSwap.decodeToString(new byte[]{});
    public static final String FALLBACK_VERSION = NibbleSwap.decodeToString(new byte[]{});
    public static final String LOG_TAG = NibbleSwap.decodeToString(new byte[]{});
    public static final String PACKAGE_NAME = NibbleSwap.decodeToString(new byte[]{});
    public static final String EXPECTED_SIGNATURE = NibbleSwap.decodeToString(new byte[]{});
    public final String id;
    public final String name;
    public final String version;

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * All six locals stay null when the file is missing, so every field then falls through to
     * AppInfo or the constants.
     */
    public DeviceInfoCache(Context context, AppInfo appInfo) {
        ByteBuffer buffer = FileStore.readBuffer(context, CACHE_FILE_NAME);
        String deviceSerial = null;
        String id = null;
        String region = null;
        String installSource = null;
        String installSource2 = null;
        String region2 = null;
        if (buffer != null) {
            ConfigTable root = ConfigTable.getRootAs(buffer);
            installSource = root.getName();
            id = root.getKey();
            region = root.getType();
            installSource2 = root.getSource();
            region2 = root.getValue();
            deviceSerial = root.getSessionId();
        }
        String version;
        // Test build: id comes from the table's name, else getDeviceSerial, else DEFAULT_ID; name
        // from the key, else getInstallSource, else DEFAULT_NAME; version from the type, else
        // getRegion, else DEFAULT_VERSION.
        if (appInfo.isTestBuild()) {
            if (TextUtils.isEmpty(installSource)) {
                installSource = appInfo.getDeviceSerial();
                if (TextUtils.isEmpty(installSource)) {
                    installSource = DEFAULT_ID;
                }
            }
            this.id = installSource;
            if (TextUtils.isEmpty(id)) {
                String appName = appInfo.getInstallSource();
                this.name = TextUtils.isEmpty(appName) ? DEFAULT_NAME : appName;
            } else {
                this.name = id;
            }
            if (!TextUtils.isEmpty(region)) {
                this.version = region;
                // Returning here is required because version is final and already assigned;
                // reaching the shared assignment at the end would assign it twice and not compile.
                return;
            }
            version = appInfo.getRegion();
            if (TextUtils.isEmpty(version)) {
                version = DEFAULT_VERSION;
            }
        } else {
            // Non-test build: id, name and version come from the table's source, value and session
            // id respectively, each falling back to AppInfo and then to the FALLBACK_ constants.
            if (TextUtils.isEmpty(installSource2)) {
                String appId = appInfo.getDeviceSerial();
                this.id = TextUtils.isEmpty(appId) ? FALLBACK_ID : appId;
            } else {
                this.id = installSource2;
            }
            if (TextUtils.isEmpty(region2)) {
                String appName = appInfo.getInstallSource();
                this.name = TextUtils.isEmpty(appName) ? FALLBACK_NAME : appName;
            } else {
                this.name = region2;
            }
            if (!TextUtils.isEmpty(deviceSerial)) {
                this.version = deviceSerial;
                return;
            }
            version = appInfo.getRegion();
            if (TextUtils.isEmpty(version)) {
                version = FALLBACK_VERSION;
            }
        }
        this.version = version;
    }

    /**
     * These getters build the instance on first use with the AppInfo they are given; any later
     * AppInfo argument is ignored.
     */
    public static String getId(AppInfo appInfo) {
        return getInstance(appInfo).id;
    }

    public static String getName(AppInfo appInfo) {
        return getInstance(appInfo).name;
    }

    public static String getVersion(AppInfo appInfo) {
        return getInstance(appInfo).version;
    }

    public static DeviceInfoCache getInstance(AppInfo appInfo) {
        if (instance == null) {
            synchronized (DeviceInfoCache.class) {
                if (instance == null) {
                    instance = new DeviceInfoCache(AppContext.getContext(), appInfo);
                }
            }
        }
        return instance;
    }

    /**
     * A suspect device returns false before firstCheck is touched, so such calls do not use up the
     * one real lookup.
     */
    public static boolean isInstalled(Context context) {
        if (DeviceStore.isSuspectDevice()) {
            return false;
        }
        if (firstCheck) {
            try {
                firstCheck = false;
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // lands in the first catch; its return value is not otherwise used.
                context.getPackageManager().getPackageInfo(PACKAGE_NAME, 0);
                if (EXPECTED_SIGNATURE.equals(PackageInfoCache.readSignatureHash(context, PACKAGE_NAME))) {
                    installed = true;
                } else {
                    installed = false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            } catch (Exception e2) {
                // Any other failure, including one from the signature read, also leaves installed
                // false.
                installed = false;
            }
        }
        return installed;
    }
}
