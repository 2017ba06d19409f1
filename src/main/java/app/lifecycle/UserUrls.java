package app.lifecycle;

import app.settings.DefaultSettings;

import platform.base.net.api.ApiHost;

public final class UserUrls extends DefaultSettings {

    @Override
    public String getSnapshot() {
        return "https://suser." + ApiHost.INSTANCE.getDomain() + "/v4/dd/w";
    }

    @Override
    public String getName() {
        return "https://suser." + ApiHost.INSTANCE.getDomain() + "/v4/u/w";
    }

    @Override
    public String getDescription() {
        return "https://suser." + ApiHost.INSTANCE.getDomain() + "/v4/ds/w";
    }
}
