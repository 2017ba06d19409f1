// Stand-in for the GroMore ad SDK (not served by any registry): eCPM info of a shown ad, plain values; the rit id is the slot id.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private final String adNetworkRitId;

    public GMAdEcpmInfo(String adNetworkRitId) {
        this.adNetworkRitId = adNetworkRitId;
    }

    public String getAdnName() { return "stand-in"; }

    public String getPreEcpm() { return "0"; }

    public String getAdNetworkRitId() { return adNetworkRitId; }

    public int getReqBiddingType() { return 0; }
}
