// Stand-in for the Baidu location SDK (not served): start() delivers one fix, read from system properties, on the main looper; stop() drops it if not yet delivered.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreed;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreed = agree;
    }

    /** Like the real client, refuses to be built before privacy consent. */
    public LocationClient(Context context) throws Exception {
        if (!agreed) throw new Exception("privacy not agreed");
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Posts one fix to every listener: baidu.location.latitude / .longitude (default 39.9087,
     * 116.3975); with address output on, city and street from baidu.location.city (default 北京市)
     * and baidu.location.street (default empty).
     */
    public void start() {
        started = true;
        BDLocation fix = new BDLocation();
        fix.latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", "39.9087"));
        fix.longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", "116.3975"));
        if (option.needAddress) {
            fix.city = System.getProperty("baidu.location.city", "北京市");
            fix.street = System.getProperty("baidu.location.street", "");
        }
        List<BDAbstractLocationListener> targets = new ArrayList<>(listeners);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            for (BDAbstractLocationListener l : targets) l.onReceiveLocation(fix);
        });
    }

    /** A fix posted by start() but not yet delivered is dropped. */
    public void stop() {
        started = false;
    }
}
