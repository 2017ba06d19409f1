package app.device.info;

import java.util.Map;

import app.stats.idlist.TagConfig;

/**
 * 设备信息提供者
 */
public interface DeviceInfoProvider extends TagConfig {
    boolean isSimulated();

    boolean isEnabled2();

    String getProviderName();

    String getAppId();

    boolean isReportingAllowed();

    boolean isTrackingAllowed();

    String getDeviceId();

    boolean shouldCollectOaid();

    void addParams(Map<String, String> paramsMap);

    void addParams(Map<String, String> paramsMap, String prefix);

    String getUserId2();

    String getSdkName();

    void init();

}
