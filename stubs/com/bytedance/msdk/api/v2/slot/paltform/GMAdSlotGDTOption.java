// Stand-in for the GroMore ad SDK (not served by any registry): GDT slot options; settings are accepted and not used.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

public class GMAdSlotGDTOption {
    public static class Builder {
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams params) { return this; }
        public GMAdSlotGDTOption build() { return new GMAdSlotGDTOption(); }
    }
}
