// Stand-in for the GroMore ad SDK (not served by any registry): privacy answers the app overrides; plain defaults (no device ids, uses allowed).
package com.bytedance.msdk.api.v2;

import java.util.List;

public class GMPrivacyConfig {
    public String getAndroidId() { return null; }
    public GMAdConstant.ADULT_STATE getAgeGroup() { return GMAdConstant.ADULT_STATE.AGE_ADULT; }
    public boolean isAdult() { return true; }
    public List<String> getDevImeis() { return null; }
    public String getMacAddress() { return null; }
    public List<String> getAppList() { return null; }
    public boolean appList() { return true; }
    public String getDevOaid() { return null; }
    public boolean isLimitPersonalAds() { return false; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUseOaid() { return true; }
    public boolean isCanUseMacAddress() { return true; }
    public boolean isCanUseWifiState() { return true; }
    public boolean isCanUseWriteExternal() { return true; }
    public boolean isProgrammaticRecommend() { return true; }
}
