package app.monitor.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.device.ids.AppContext;
import app.device.info.DefaultDeviceInfo;
import app.device.info.DeviceInfoProvider;
import app.device.info.SdkBridge;
import app.stats.idlist.TagManager;

/**
 * Starts the device-info provider (the registered one, else {@link DefaultDeviceInfo}) and tells the app's
 * receivers that the main screen is up by the broadcast {@link SdkBridge#ACTION}.
 */
public final class StartupManager {
    public static final String EXTRA_REASON = "reason";
    static final long DELAY_MILLIS = 3000L;
    private static final StartupManager INSTANCE = new StartupManager();
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private DeviceInfoProvider provider = new DefaultDeviceInfo();
    private boolean started;

    public static StartupManager getInstance() {
        return INSTANCE;
    }

    public void init(DeviceInfoProvider provider) {
        this.provider = provider;
    }

    public DeviceInfoProvider getProvider() {
        return provider;
    }

    public static void sendStartBroadcast() {
        send(null);
    }

    /** Once per process, after the screen's first frame: the provider inits and the tag service takes it. */
    public static void startDeferred() {
        HANDLER.post(() -> {
            synchronized (INSTANCE) {
                if (INSTANCE.started) return;
                INSTANCE.started = true;
            }
            INSTANCE.provider.init();
            TagManager.initialize(INSTANCE.provider);
        });
    }

    /** Sends the broadcast again after a delay, with the reason as extra. */
    public static void sendAfterDelay(String reason) {
        HANDLER.postDelayed(() -> send(reason), DELAY_MILLIS);
    }

    private static void send(String reason) {
        Context context = AppContext.getContext();
        Intent intent = new Intent(SdkBridge.ACTION).setPackage(context.getPackageName());
        if (reason != null) intent.putExtra(EXTRA_REASON, reason);
        context.sendBroadcast(intent);
    }
}
