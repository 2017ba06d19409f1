// Stand-in for the GroMore ad SDK (not served by any registry): GDT network options; the builder keeps what is set.
package com.bytedance.msdk.api.v2;

public class GMGdtOption {
    boolean wxInstalled;
    String opensdkVer;
    boolean supportH265;
    boolean supportSplashZoomout;

    public static class Builder {
        private final GMGdtOption o = new GMGdtOption();

        public Builder setWxInstalled(boolean v) { o.wxInstalled = v; return this; }
        public Builder setOpensdkVer(String v) { o.opensdkVer = v; return this; }
        public Builder setSupportH265(boolean v) { o.supportH265 = v; return this; }
        public Builder setSupportSplashZoomout(boolean v) { o.supportSplashZoomout = v; return this; }
        public GMGdtOption build() { return o; }
    }
}
