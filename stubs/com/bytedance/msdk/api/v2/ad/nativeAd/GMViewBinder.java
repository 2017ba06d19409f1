// Stand-in for the GroMore ad SDK (not served by any registry): maps a self-rendered native layout's view ids; the ids are accepted and not used.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder titleId(int id) { return this; }
        public Builder logoLayoutId(int id) { return this; }
        public Builder mainImageId(int id) { return this; }
        public Builder descriptionTextId(int id) { return this; }
        public Builder mediaViewIdId(int id) { return this; }
        public GMViewBinder build() { return new GMViewBinder(); }
    }
}
