// Stand-in for the GroMore ad SDK (not served by any registry): Pangle network options; the builder keeps what is set.
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    boolean isPaid;
    int titleBarTheme;
    boolean allowShowNotify;
    boolean allowShowPageWhenScreenLock;
    int[] directDownloadNetworkType;
    boolean isUseTextureView;
    String[] needClearTaskReset;
    String keywords;

    public static class Builder {
        private final GMPangleOption o = new GMPangleOption();

        public Builder setIsPaid(boolean v) { o.isPaid = v; return this; }
        public Builder setTitleBarTheme(int v) { o.titleBarTheme = v; return this; }
        public Builder setAllowShowNotify(boolean v) { o.allowShowNotify = v; return this; }
        public Builder setAllowShowPageWhenScreenLock(boolean v) { o.allowShowPageWhenScreenLock = v; return this; }
        public Builder setDirectDownloadNetworkType(int... v) { o.directDownloadNetworkType = v; return this; }
        public Builder setIsUseTextureView(boolean v) { o.isUseTextureView = v; return this; }
        public Builder setNeedClearTaskReset(String... v) { o.needClearTaskReset = v; return this; }
        public Builder setKeywords(String v) { o.keywords = v; return this; }
        public GMPangleOption build() { return o; }
    }
}
