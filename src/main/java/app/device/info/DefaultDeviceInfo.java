package app.device.info;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.bun.mittmdid.help.MiitHelper;
import org.json.JSONArray;

import app.common.DeviceEnvironment;
import app.common.NibbleSwap;
import app.config.ListCache;
import app.device.ids.AppContext;
import app.stats.idlist.DefaultTagConfig;
import app.stats.idlist.TagManager;
import app.text.lookup.StringDecoder;

/**
 * 默认设备信息
 */
public class DefaultDeviceInfo extends DefaultTagConfig implements DeviceInfoProvider {

    public Throwable initError;

    public DefaultDeviceInfo() {
        // 解码结果未被使用
        StringDecoder.decrypt("");
    }

    public void captureInitError () {
        initError = new Throwable();
    }

    @Override
    public boolean isLargeScreen() {
        return DeviceEnvironment.isLargeScreen();
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public boolean shouldCollectOaid() {
        return false;
    }

    @Override
    public void addParams(Map<String, String> pairs) {
        pairs.put(StringDecoder.decrypt(""), AppContext.getDeviceId());
        pairs.put(StringDecoder.decrypt(""), String.valueOf(TagManager.getStatus()));
        pairs.put(StringDecoder.decrypt(""), DeviceEnvironment.readFileContents());
        pairs.put(StringDecoder.decrypt(""), String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
        pairs.put(StringDecoder.decrypt(""), String.valueOf(DeviceEnvironment.getServerTimeMillis()));
        if (shouldCollectOaid()) {

            List<String> oaidStringList  = ListCache.getItems();
            if (oaidStringList == null || oaidStringList.isEmpty()) {
                if (isUploadAllowed() && TextUtils.isEmpty(MiitHelper.getOAID())) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        oaidStringList = ListCache.fetchItems();
                    }
                    if (oaidStringList != null && !oaidStringList.isEmpty()) {
                        JSONArray oaidJsonArray = new JSONArray();
                        for (String oaidString : oaidStringList) {
                            oaidJsonArray.put(oaidString);
                        }
                        pairs.put(StringDecoder.decrypt(""), oaidJsonArray.toString());
                    } else {
                        pairs.put(StringDecoder.decrypt(""), "");
                    }
                } else {
                    pairs.put(StringDecoder.decrypt(""), "");
                }
            }  else {
                JSONArray oaidJsonArray = new JSONArray();
                for (String oaidString : oaidStringList) {
                    oaidJsonArray.put(oaidString);
                }
                pairs.put(StringDecoder.decrypt(""), oaidJsonArray.toString());
            }
        }

        if (isUploadAllowed()) {
            pairs.put(StringDecoder.decrypt(""), MiitHelper.getOAID());
        }
    }

    @Override
    public void addParams(Map<String, String> pairs, String eventType) {
        if (AppContext.isCollecting() && isEnabled()) {
            if (!StringDecoder.decrypt("").equals(eventType)) {
                int rootFlag = DeviceEnvironment.hasRootPackage(AppContext.getContext()) ? 1 : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(rootFlag));

                int hookFlag = 0;
                if (initError != null) {
                    hookFlag = DeviceEnvironment.isHookedStack(initError) ? 1 : 0;
                }
                pairs.put(StringDecoder.decrypt(""), String.valueOf(hookFlag));

                int emulate = DeviceEnvironment.hasEmulatorTraits(AppContext.getContext())
                        ? 1
                        : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(emulate));

                int testKeys = DeviceEnvironment.hasTestKeys()
                        ? 1
                        : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(testKeys));

                int noSim = DeviceEnvironment.isSimAbsent()
                        ? 1
                        : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(noSim));

                int isDeveloperMode = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDeveloperMode = DeviceEnvironment.isAdbEnabled()
                            ? 1
                            : 0;
                }
                pairs.put(StringDecoder.decrypt(""), String.valueOf(isDeveloperMode));

                int isDeveloperModeAndCharging = (DeviceEnvironment.isCharging() && (isDeveloperMode == 1)) ? 1 : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(isDeveloperModeAndCharging));

                int noCamera = 0;
                if (Build.VERSION.SDK_INT >= 21) {
                    boolean hascamera = DeviceEnvironment.hasNoCamera(AppContext.getContext());
                    noCamera = (hascamera ? 1 : 0);
                }
                pairs.put(StringDecoder.decrypt(""), String.valueOf(noCamera));

                int timeCheat = DeviceEnvironment.isClockTampered() ? 1 : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(timeCheat));

                int monkeyTest = DeviceEnvironment.isMonkeyTest()
                        ? 1
                        : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(monkeyTest));

                int devOptionsEnable = DeviceEnvironment.isDevelopmentSettingsEnabled() ? 1 : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(devOptionsEnable));

                int hasMockLocation = DeviceEnvironment.isMockLocationEnabled() ? 1 : 0;
                pairs.put(StringDecoder.decrypt(""), String.valueOf(hasMockLocation));

                String runtimeEnvironment = "Qw==";
                if (hasMockLocation == 1 || devOptionsEnable == 1 || isDeveloperMode == 1) {
                    runtimeEnvironment = "Qg==";
                }
                pairs.put(StringDecoder.decrypt(""), StringDecoder.decrypt(runtimeEnvironment));
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public String getDefaultValue() {
        return "";
    }

    @Override
    public boolean isEnabled2() {
        return true;
    }

    @Override
    public boolean isSimulated() {
        return true;
    }

    @Override
    public String getProviderName() {
        return StringDecoder.decrypt("");
    }

    @Override
    public String getAppId() {
        return AppContext.getAppId();
    }

    @Override
    public boolean isReportingAllowed() {
        return true;
    }

    @Override
    public String getUserId2() {
        return null;
    }

    @Override
    public String getSdkName() {
        return NibbleSwap.decodeToString(new byte[] {
                -0x0E,
                0x67,
                0x23,
                -0x0E,
                0x27,
                -0x0E,
                0x27,
                0x16
        });
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isTrackingAllowed() {
        return true;
    }
}
