package app.component.spi;

import java.util.Map;

public interface AppInfoProvider {
    String getAppId();

    String getChannel();

    String getDeviceId();

    Map<String, String> getExtras();

    String getPid();

    String getPrivacyAgreement();

    String getRegion();

    int getSdkLevel();

    String getServerUrl();

    String getToken();

    String getUserAgent();

    int getVersionCode();
}
