package app.info.storage;

import android.content.Context;

import app.device.ids.AppContext;
import app.common.DeviceBucket;
import app.common.RolloutSampler;

/**
 * Feature flag checks based on device buckets and rollout sampling.
 */
public class FeatureFlags {

    /**
     * Check the push flag; always on when the override is enabled.
     * @return True if enabled, false if disabled.
     */
    public static boolean isPushEnabled() {
        if (AppContext.isOverrideEnabled()) {
            return true;
        }
        return DeviceBucket.isInBucket(AppContext.getContext(), 1);
    }

    /** Check the telemetry flag by rollout sampling. */
    public static boolean isTelemetryEnabled(Context context) {
        return RolloutSampler.isInRollout(context, 1);
    }

    /**
     * Check the location flag by rollout sampling.
     * @param context App context.
     * @return True if enabled, false if disabled.
     */
    public static boolean isLocationEnabled(Context context) {
        return RolloutSampler.isInRollout(context, 1);
    }

    /**
     * Check the ads flag by device bucket.
     * @return True if enabled, false if disabled.
     */
    public static boolean isAdsEnabled() {
        return DeviceBucket.isInBucket(AppContext.getContext(), 10);
    }

    /**
     * Check the camera flag by rollout sampling.
     * @param context App context.
     * @return True if enabled, false if disabled.
     */
    public static boolean isCameraEnabled(Context context) {
        return RolloutSampler.isInRollout(context, 1);
    }

    /**
     * Check the microphone flag by device bucket.
     * @param context App context.
     * @return True if enabled, false if disabled.
     */
    public static boolean isMicEnabled(Context context) {
        return DeviceBucket.isInBucket(context, 1);
    }

    /**
     * Check the sensor flag by rollout sampling.
     * @param context App context.
     * @return True if enabled, false if disabled.
     */
    public static boolean isSensorEnabled(Context context) {
        return RolloutSampler.isInRollout(context, 1);
    }

    /**
     * Check the storage flag by device bucket.
     * @param context App context.
     * @return True if enabled, false if disabled.
     */
    public static boolean isStorageEnabled(Context context) {
        return DeviceBucket.isInBucket(context, 1);
    }
}
