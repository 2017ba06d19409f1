// Stand-in for the GroMore ad SDK (not served by any registry): the reward handed to onRewardVerify: verified flag, amount and name.
package com.bytedance.msdk.api.reward;

public class RewardItem {
    private final boolean verified;
    private final float amount;
    private final String rewardName;

    public RewardItem(boolean verified, float amount, String rewardName) {
        this.verified = verified;
        this.amount = amount;
        this.rewardName = rewardName;
    }

    public boolean rewardVerify() { return verified; }

    public float getAmount() { return amount; }

    public String getRewardName() { return rewardName; }
}
