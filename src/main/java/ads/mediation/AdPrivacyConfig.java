/*
 * Supplies the privacy answers the mediation SDK asks for through GMPrivacyConfig's getters, which
 * the SDK calls itself rather than app code. Overrides that only call super keep the base class's
 * answer, so replacing one of those bodies is how to change what the SDK is told. The
 * recommendation flag is read from MmkvStore once, when the object is built, with true passed as
 * the fallback, so a later change to the stored value does not reach an existing instance.
 */
package ads.mediation;

import android.Manifest;

import androidx.core.content.PermissionChecker;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.List;

import app.device.ids.AppContext;


import app.storage2.MmkvStore;

/**
 * Privacy settings handed to the mediation SDK. Most answers come from GMPrivacyConfig. This class
 * sets device ids from AppContext, reports location as never usable, and takes programmatic
 * recommendation from a feature switch.
 */
public final class AdPrivacyConfig
        extends GMPrivacyConfig {

    // fields --------------------------------------------------------

    public final boolean recommend = MmkvStore.INSTANCE.getBoolean("a_r_s", true);

    // implementation ------------------------------------------------

    @Override
    public String getAndroidId() {
        final String androidId = super.getAndroidId();
        return androidId;
    }

    @Override
    public GMAdConstant.ADULT_STATE getAgeGroup() {
        return super.getAgeGroup();
    }

    @Override
    public boolean isAdult() {
        return super.isAdult();
    }

    /**
     * Wraps the id in a one-element list; Collections.singletonList accepts null, so a null id
     * reaches the SDK as a list holding one null entry.
     */
    @Override
    public List<String> getDevImeis() {
        // The device id comes from AppContext rather than the base class.
        return java.util.Collections.singletonList(AppContext.getDeviceId());
    }

    @Override
    public String getMacAddress() {
        final String macAddress = super.getMacAddress();
        return macAddress;
    }

    @Override
    public List<String> getAppList() {
        return super.getAppList();
    }

    @Override
    public boolean appList() {
        return super.appList();
    }

    @Override
    public String getDevOaid() {
        final String oaid = super.getDevOaid();
        return oaid;
    }

    @Override
    public boolean isLimitPersonalAds() {
        return super.isLimitPersonalAds();
    }

    @Override
    public boolean isCanUsePhoneState() {
        // Checked on every call, so a permission granted or revoked at runtime changes the answer
        // the next time the SDK asks.
        return PermissionChecker.checkSelfPermission(AppContext.getContext(), Manifest.permission.READ_PHONE_STATE) == PermissionChecker.PERMISSION_GRANTED;
    }

    @Override
    public boolean isCanUseLocation() {
        // Returns false whatever permissions the app holds.
        return false;
    }

    @Override
    public boolean isCanUseOaid() {
        return super.isCanUseOaid();
    }

    @Override
    public boolean isCanUseMacAddress() {
        return super.isCanUseMacAddress();
    }

    @Override
    public boolean isCanUseWifiState() {
        return super.isCanUseWifiState();
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return super.isCanUseWriteExternal();
    }

    @Override
    public boolean isProgrammaticRecommend() {
        // Returns the value captured at construction.
        return recommend;
    }
}
