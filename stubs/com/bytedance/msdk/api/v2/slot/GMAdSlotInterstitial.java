// Stand-in for the GroMore ad SDK (not served by any registry): interstitial slot; settings are accepted and not used.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

public class GMAdSlotInterstitial {
    public static class Builder {
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }
        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }
        public Builder setImageAdSize(int width, int height) { return this; }
        public Builder setVolume(float volume) { return this; }
        public Builder setBidNotify(boolean v) { return this; }
        public GMAdSlotInterstitial build() { return new GMAdSlotInterstitial(); }
    }
}
