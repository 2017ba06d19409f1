/*
 * Wraps an AppInfo implementation loaded by class name, passing most calls straight to it. Version
 * name and code are captured at construction and re-resolved lazily when missing, while device
 * serial, install source and region are routed through DeviceInfoCache's cached id, name and
 * version.
 */
package app.netmonitor;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.info.AppInfo;
import app.device.ids.AppContext;
import app.common.PackageInfoCache;

public class ReflectiveAppInfo implements AppInfo {

    public final AppInfo delegate;
    public String versionName;
    public int versionCode;

    /**
     * The named class must exist, implement AppInfo and have an accessible no-argument
     * constructor; otherwise a declared exception or a ClassCastException is thrown.
     */
    public ReflectiveAppInfo(String str) throws ClassNotFoundException, IllegalAccessException, InstantiationException {
        this.delegate = (AppInfo) Class.forName(str).newInstance();
        this.versionName = this.delegate.getVersionName();
        this.versionCode = this.delegate.getVersionCode();
    }

    @Override
    public String getChannel() {
        return this.delegate.getChannel();
    }

    @Override
    public int getVersionCode() {
        // Re-resolve the version code if it was never set.
        if (this.versionCode <= 0) {
            this.versionCode = PackageInfoCache.getVersionCode(AppContext.getContext());
        }
        return this.versionCode;
    }

    @Override
    public String getVersionName() {
        if (TextUtils.isEmpty(this.versionName)) {
            this.versionName = this.delegate.getVersionName();
        }
        // If the delegate still gives nothing, an error is logged and the empty or null name is
        // returned as it is.
        if (TextUtils.isEmpty(this.versionName)) {
            Log.e(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
        return this.versionName;
    }

    public String toString() {
        return "";
    }

    @Override
    public String getDeviceId() {
        return this.delegate.getDeviceId();
    }

    /**
     * DeviceInfoCache is given the delegate, not this wrapper, so its constructor's
     * getDeviceSerial, getInstallSource and getRegion calls reach the delegate and do not loop
     * back here.
     */
    @Override
    public String getDeviceSerial() {
        return DeviceInfoCache.getId(this.delegate);
    }

    @Override
    public String getBuildTag() {
        return this.delegate.getBuildTag();
    }

    @Override
    public boolean isTestBuild() {
        return this.delegate.isTestBuild();
    }

    @Override
    public String getRegion() {
        return DeviceInfoCache.getVersion(this.delegate);
    }

    @Override
    public List<String> getTagList() {
        return this.delegate.getTagList();
    }

    @Override
    public String getInstallSource() {
        return DeviceInfoCache.getName(this.delegate);
    }

    @Override
    public String getBuildType() {
        return this.delegate.getBuildType();
    }
}
