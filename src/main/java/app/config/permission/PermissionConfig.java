package app.config.permission;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.device.ids.AppContext;
import app.common.ProcessNameResolver;
import app.device.permission.PermissionRequester;
import tasks.ChannelReader;
import tasks.AdConfigHolder;

public class PermissionConfig {

    public static boolean autoRequestPermission = true;

    public static void setAutoRequestPermission(boolean autoRequestPermission) {
        PermissionConfig.autoRequestPermission = autoRequestPermission;
    }

    public static void enableAutoPermission(boolean isInitialization, boolean isFriendly, String packageName) {
        scheduleAutoRequest(null);
    }

    public static void scheduleAutoRequest(final String unusedPackage) {
        String processName = ProcessNameResolver.getProcessName();
        String packageName = AppContext.getContext().getPackageName();
        if (!processName.equalsIgnoreCase(packageName)) {
            return;
        }
        if (!isAutoRequestPermissionEnabled()) {
            return;
        }

        AdConfigHolder.after(1000L)
                .continueWith(new ChannelReader<Void, Object>() {
                    @Override
                    public Object read(AdConfigHolder<Void> task) {
                        PermissionRequester.requestPermissions(true);
                        return null;
                    }
                }, AdConfigHolder.EXECUTOR);
    }

    public static boolean initialized = false;

    public static final boolean isAutoRequestPermissionEnabled() {
        if (initialized) {
            return autoRequestPermission;
        }
        try {
            Context context = AppContext.getContext();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (packageInfo != null) {
                Bundle bundle = packageInfo.applicationInfo.metaData;
                if (bundle != null) {
                    boolean config = bundle.getBoolean("Adjust.AutoRequestPermission", autoRequestPermission);
                    if (config != autoRequestPermission) {
                        autoRequestPermission = config;
                    }
                }
            }
            initialized = true;
        } catch (PackageManager.NameNotFoundException e) {
            // No package found with context's package name.
        }
        return autoRequestPermission;
    }
}
