// Stand-in for the GroMore ad SDK (not served by any registry): the SDK's init config; the builder keeps what is set.
package com.bytedance.msdk.api.v2;

import org.json.JSONObject;

public class GMAdConfig {
    String appId;
    String appName;
    GMPrivacyConfig privacyConfig;
    GMConfigUserInfoForSegment userInfoForSegment;
    GMPangleOption pangleOption;
    GMGdtOption gdtOption;
    JSONObject customLocalConfig;

    public static class Builder {
        private final GMAdConfig c = new GMAdConfig();

        public Builder setAppId(String v) { c.appId = v; return this; }
        public Builder setAppName(String v) { c.appName = v; return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig v) { c.privacyConfig = v; return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment v) { c.userInfoForSegment = v; return this; }
        public Builder setPangleOption(GMPangleOption v) { c.pangleOption = v; return this; }
        public Builder setGdtOption(GMGdtOption v) { c.gdtOption = v; return this; }
        public Builder setCustomLocalConfig(JSONObject v) { c.customLocalConfig = v; return this; }
        public GMAdConfig build() { return c; }
    }
}
