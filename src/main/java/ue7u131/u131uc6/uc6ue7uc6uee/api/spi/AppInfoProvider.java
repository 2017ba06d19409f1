package ue7u131.u131uc6.uc6ue7uc6uee.api.spi;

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
