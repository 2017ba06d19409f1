// Stand-in for the GroMore ad SDK (not served by any registry): rewarded video slot; keeps the reward name and amount asked for
// (the rewarded ad's RewardItem carries them), other settings are accepted and not used.
package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.util.Map;

public class GMAdSlotRewardVideo {
    private String rewardName = "";
    private int rewardAmount;

    public String getRewardName() { return rewardName; }

    public int getRewardAmount() { return rewardAmount; }

    public static class Builder {
        private final GMAdSlotRewardVideo s = new GMAdSlotRewardVideo();

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return this; }
        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setCustomData(Map<String, String> data) { return this; }
        public Builder setBidNotify(boolean v) { return this; }
        public Builder setRewardName(String name) { s.rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { s.rewardAmount = amount; return this; }
        public GMAdSlotRewardVideo build() { return s; }
    }
}
