// Stand-in for the GroMore ad SDK (not served by any registry): Baidu slot options (the type GMAdOptionUtil hands out); nothing to set.
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdSlotBaiduOption {
    public static class Builder {
        public GMAdSlotBaiduOption build() { return new GMAdSlotBaiduOption(); }
    }
}
