// Stand-in for the GroMore ad SDK (not served by any registry): splash slot; settings are accepted and not used.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setTimeOut(int millis) { return this; }
        public Builder setSplashButtonType(int type) { return this; }
        public Builder setDownloadType(int type) { return this; }
        public Builder setForceLoadBottom(boolean v) { return this; }
        public Builder setBidNotify(boolean v) { return this; }
        public Builder setSplashShakeButton(boolean v) { return this; }
        public GMAdSlotSplash build() { return new GMAdSlotSplash(); }
    }
}
