package netinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;

/** The device's network state, as the network code asks it. */
public final class NetworkInfoUtils {

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** 0 none, 1 wifi, 2 mobile, 3 other. */
    public static byte getNetworkClass(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return 0;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 1;
            case ConnectivityManager.TYPE_MOBILE:
                return 2;
            default:
                return 3;
        }
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** The connected Wi-Fi as "ssid,bssid", "" when there is none. */
    @SuppressWarnings("deprecation")
    public static String getWifiInfo(Context context) {
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? "" : info.getSSID() + "," + info.getBSSID();
    }

    public static ArrayList<NetworkInterfaceInfo> getNetworkInterfaces() {
        ArrayList<NetworkInterfaceInfo> list = new ArrayList<>();
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                NetworkInterfaceInfo info = new NetworkInterfaceInfo();
                info.name = ni.getName();
                info.hardwareAddress = ni.getHardwareAddress();
                info.up = ni.isUp();
                list.add(info);
            }
        } catch (Exception ignored) {
        }
        return list;
    }

    public static final class NetworkInterfaceInfo {
        public String name;
        public byte[] hardwareAddress;
        public boolean up;
    }
}
