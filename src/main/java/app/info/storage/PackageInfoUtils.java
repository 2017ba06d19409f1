package app.info.storage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import androidx.annotation.Nullable;

public class PackageInfoUtils {
    public static long getFirstInstallTime(Context context) {
        PackageInfo info = getPackageInfo2(context);
        return info != null ? info.firstInstallTime : 0L;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static byte[] getSignatureBytes(Context context) {
        try {
            byte[] buf = new byte[16];
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            android.content.pm.PackageInfo info = pm.getPackageInfo(packageName, 64);
            Signature[] sigs = info.signatures;
            if (sigs != null) {
                System.arraycopy(sigs[0].toByteArray(), 0, buf, 0, 16);
                return buf;
            }
        } catch (PackageManager.NameNotFoundException exception) {
        }

        return null;
    }

    @Nullable
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo info = null;
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            info = pm.getPackageInfo(packageName, 16384);
        } catch (Exception ignored) {
        }
        return info;
    }

    public static String getAppLabel(Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        if (packageInfo == null || packageInfo.applicationInfo == null
                || packageInfo.applicationInfo.labelRes == 0) {
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        }
        int labelId = packageInfo.applicationInfo.labelRes;
        return context.getResources().getString(labelId);
    }

    public static boolean isFreshInstall(Context context) {
        boolean b = false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
            b = info.firstInstallTime == info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return b;
    }
}
