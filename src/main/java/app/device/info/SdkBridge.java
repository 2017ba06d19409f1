package app.device.info;

import app.monitor.receiver.StartupManager;
import app.text.lookup.StringDecoder;

/**
 * SDK 桥接
 */
public class SdkBridge {

    public static final String tag = new String(StringDecoder.decrypt(""));
    /** The broadcast that tells the app's receivers the main screen is up. */
    public static final String ACTION = "app.device.info.action.START";

    public static void reset () {
        StartupManager.sendAfterDelay("");
    }

    public static void register(DeviceInfoProvider provider) {
        StartupManager.getInstance().init(provider);
    }

    public static void refresh() {
        StartupManager.startDeferred();
    }

    public static void start() {
        StartupManager.sendStartBroadcast();
    }
}
