// Stand-in for the GroMore ad SDK (not served by any registry): a native ad handed to a native-to-banner converter; nothing is read from it.
package com.bytedance.msdk.api.v2.ad.banner;

public class GMNativeAdInfo {
}
