// Stand-in for the GroMore ad SDK (not served by any registry): banner slot; settings are accepted and not used.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotBanner {
    public static class Builder {
        public Builder setBannerSize(int size) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setAllowShowCloseBtn(boolean v) { return this; }
        public Builder setBidNotify(boolean v) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }
        public Builder setAdmobNativeAdOptions(Object options) { return this; }
        public Builder setMuted(boolean v) { return this; }
        public GMAdSlotBanner build() { return new GMAdSlotBanner(); }
    }
}
