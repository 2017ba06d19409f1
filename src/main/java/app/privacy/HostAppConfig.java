package app.privacy;

import android.content.Context;

import app.analytics.events.api.AppInfo;
import app.dialog.WebPageActivity;
import app.text.base.config.AppConfig;
import app.component.registry.ComponentRegistry;

/**
 * The AppConfig component: the app id and channel of the registered host info, and the app's web page
 * screen, which saveSetting opens on a title and an address.
 */
public final class HostAppConfig implements AppConfig {
    @Override
    public void init(Context context) {
        ComponentRegistry.register(AppConfig.class.getName(), this);
    }

    @Override
    public String getAppId() {
        return AppInfo.INSTANCE.getAppId();
    }

    @Override
    public String getChannel() {
        return AppInfo.INSTANCE.getChannel();
    }

    @Override
    public void saveSetting(Context context, String title, String url) {
        WebPageActivity.start(context, title, url);
    }
}
