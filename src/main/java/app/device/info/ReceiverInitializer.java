package app.device.info;

import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import app.broadcast.StartBroadcastReceiver;
import app.common.DeviceStore;
import app.concurrent.threads.BackgroundExecutor;
import app.device.ids.AppContext;
import app.sdk.info.DeviceStorage;
import app.text.lookup.StringDecoder;

/**
 * 接收器初始化器
 */
public class ReceiverInitializer extends DefaultDeviceInfo {
    @Override
    public void init() {
        if (!AppContext.isInitialized()) {
            if (!DeviceStorage.hasKey(StringDecoder.decrypt(""))) {
                DeviceStorage.putLong(StringDecoder.decrypt(""), 1);
            }
        } else {
            if (!DeviceStorage.hasKey(StringDecoder.decrypt(""))) {
                DeviceStorage.putLong(StringDecoder.decrypt(""), isCollecting() ? 1 : 0);
            }
        }
        if (DeviceStorage.getLong(StringDecoder.decrypt(""), 0L) == 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(SdkBridge.ACTION);
            AppContext.getContext().registerReceiver(new StartBroadcastReceiver(),
                    filter, null, new Handler(BackgroundExecutor.getHandlerThread().getLooper()));
        }
    }

    public boolean isCollecting() {
        // this should not run
        throw new NullPointerException();
    }

    @Override
    public boolean isUploadAllowed() {
        if (AppContext.isCollecting()) {
            if (!AppContext.isPrivacyAllowed()) {
                return false;
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        if (DeviceStore.isKnownBrand()) {
            return hasIdentifier();
        } else {
            return true;
        }
    }

    @Override
    public boolean shouldCollectOaid() {
        return hasIdentifier();
    }

    public final boolean hasIdentifier() {
        return isCollecting()
                || DeviceStorage.getLong(StringDecoder.decrypt(""), 0L) > 0;
    }

    @Override
    public boolean isReportingAllowed() {
        return isCollecting()
                || DeviceStorage.getLong(StringDecoder.decrypt(""), 0L) > 0;
    }

    @Override
    public boolean isSimulated() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return hasIdentifier();
    }
}
