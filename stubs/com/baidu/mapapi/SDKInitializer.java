// Stand-in for the Baidu map SDK (not served): initialisation refuses to run before privacy consent, like the real one.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public final class SDKInitializer {
    private static boolean agreed;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        if (!agreed) throw new BaiduMapSDKException("privacy not agreed");
    }
}
