package app.lifecycle;

import app.info.AppInfoBase;

import platform.base.net.api.ApiHost;

public final class ServiceUrls extends AppInfoBase {

    @Override
    public String getDeviceSerial() {
        return "https://s." + ApiHost.INSTANCE.getDomain() + "/v5/r/w";
    }

    @Override
    public String getRegion() {
        return "https://sbiz." + ApiHost.INSTANCE.getDomain() + "/v1/simple/";
    }

    @Override
    public String getInstallSource() {
        return "https://sbiz." + ApiHost.INSTANCE.getDomain() + "/v5/s/w";
    }
}
