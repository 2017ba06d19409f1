package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import app.device.ids.AppContext;

/** The device facts of the risk parameters, each read from the device as it is now. */
public final class DeviceEnvironment {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/data/local/xbin/su"};

    private DeviceEnvironment() {
    }

    /** This boot's id (/proc/sys/kernel/random/boot_id), "" where it can't be read. */
    public static String readFileContents() {
        try (BufferedReader r = new BufferedReader(new FileReader("/proc/sys/kernel/random/boot_id"))) {
            String line = r.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        }
    }

    /** No server time reaches the device, so this is the device clock. */
    public static long getServerTimeMillis() {
        return System.currentTimeMillis();
    }

    public static boolean isLargeScreen() {
        int size = AppContext.getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True when a hooking framework's frames are in the stack the throwable was made on. */
    public static boolean isHookedStack(Throwable t) {
        for (StackTraceElement e : t.getStackTrace()) {
            String c = e.getClassName();
            if (c.startsWith("de.robv.android.xposed") || c.startsWith("com.saurik.substrate")) return true;
        }
        return false;
    }

    public static boolean hasRootPackage(Context context) {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    public static boolean hasEmulatorTraits(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk");
    }

    public static boolean hasTestKeys() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public static boolean isSimAbsent() {
        TelephonyManager tm = (TelephonyManager) AppContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null || tm.getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }

    public static boolean isAdbEnabled() {
        return globalSetting(Settings.Global.ADB_ENABLED) != 0;
    }

    public static boolean isDevelopmentSettingsEnabled() {
        return globalSetting(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) != 0;
    }

    /** True when the clock is set by hand rather than from the network. */
    public static boolean isClockTampered() {
        return globalSetting(Settings.Global.AUTO_TIME) == 0;
    }

    @SuppressWarnings("deprecation")
    public static boolean isMockLocationEnabled() {
        return Settings.Secure.getInt(AppContext.getContext().getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0;
    }

    public static boolean isCharging() {
        Intent battery = AppContext.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean hasNoCamera(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isMonkeyTest() {
        return ActivityManager.isUserAMonkey();
    }

    private static int globalSetting(String name) {
        return Settings.Global.getInt(AppContext.getContext().getContentResolver(), name, 0);
    }
}
