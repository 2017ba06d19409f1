// Stand-in for the GroMore ad SDK (not served by any registry): user info for traffic segmentation; keeps the channel.
package com.bytedance.msdk.api.v2;

public class GMConfigUserInfoForSegment {
    String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
