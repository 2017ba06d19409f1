package app.common;

import android.content.Context;

/**
 * Samples devices: each device has a fixed bucket 0..99 from its secure id, and is in a sample of
 * {@code percent} when its bucket is below it (1 takes one device in a hundred, 100 or more takes all).
 */
public final class DeviceBucket {
    private DeviceBucket() {
    }

    public static int bucketOf(String deviceId) {
        return Math.floorMod(deviceId.hashCode(), 100);
    }

    public static boolean isInBucket(Context context, int percent) {
        return context != null && bucketOf(DeviceIdProvider.getSecureId(context)) < percent;
    }
}
