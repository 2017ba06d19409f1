// Stand-in for the GroMore ad SDK (not served by any registry): SDK entry; keeps the config, user info and privacy settings it is given and
// answers "config loaded": a registered config callback is called on the main looper unless unregistered first.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class GMMediationAdSdk {
    private static final Set<GMSettingConfigCallback> pending = new HashSet<>();
    private static GMAdConfig config;
    private static GMConfigUserInfoForSegment userInfo;
    private static GMPrivacyConfig privacyConfig;

    private GMMediationAdSdk() {}

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
    }

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback == null || !pending.add(callback)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pending.remove(callback)) callback.configLoad();
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        pending.remove(callback);
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfo = info;
    }

    public static void updatePrivacyConfig(GMPrivacyConfig privacy) {
        privacyConfig = privacy;
    }
}
