package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.HashMap;
import java.util.Map;

/** Package facts, each package read from the package manager once per process. */
public final class PackageInfoCache {
    private static final Map<String, PackageInfo> CACHE = new HashMap<>();

    private PackageInfoCache() {
    }

    @SuppressWarnings("deprecation")
    public static synchronized PackageInfo get(Context context, String packageName) {
        PackageInfo info = CACHE.get(packageName);
        if (info == null) {
            try {
                info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                CACHE.put(packageName, info);
            } catch (Exception e) {
                return null;
            }
        }
        return info;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = get(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    /** MD5 of the package's first signing certificate, null when the package or its signature is missing. */
    @SuppressWarnings("deprecation")
    public static String readSignatureHash(Context context, String packageName) {
        PackageInfo info = get(context, packageName);
        Signature[] signatures = info == null ? null : info.signatures;
        return signatures == null || signatures.length == 0 ? null : DigestHelper.digestBytes(signatures[0].toByteArray());
    }
}
