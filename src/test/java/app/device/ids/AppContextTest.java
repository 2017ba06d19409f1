package app.device.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.weldeza.bridge.paster.itf.IPaste;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.analytics.events.api.AppInfo;
import app.base.runtime.loader.LoaderRegistry;
import app.device.ids.bridge.SdkBridge;
import app.settings.DefaultSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class AppContextTest {

    @Test
    public void answersFromTheRegisteredHostInfoAndTheApplication() {
        IPaste paste = (IPaste) Proxy.newProxyInstance(IPaste.class.getClassLoader(), new Class<?>[]{IPaste.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getChannel": return "store-a";
                        case "getAppId": return "app-7";
                        case "getVersionCode": return 12;
                        default: return null;
                    }
                });
        AppInfo.INSTANCE.setPaste(paste);
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);

        assertSame(app, AppContext.getApplication());
        assertEquals("store-a", AppContext.getChannel());
        assertEquals("app-7", AppContext.getAppId());
        assertEquals(12, AppContext.getVersionCode());
        assertEquals(true, AppContext.isMainProcess());
    }

    @Test
    public void configReadsAndListenersGoThroughTheRegisteredProvider() {
        SdkBridge.setConfigProvider(null);
        assertEquals(5, new DefaultSettings().getInt("k", 5));
        List<String> seen = new ArrayList<>();
        LoaderRegistry.register(new LoaderRegistry.ConfigProvider() {
            public String getString(String key, String defaultValue) {
                return "k".equals(key) ? "9" : defaultValue;
            }

            public String getStringWithDefault(String section, String key, String defaultValue) {
                return section + "/" + key;
            }

            public void addTags(AppContext.Listener listener, String... tags) {
                listener.onChanged(tags[0]);
            }
        });
        assertEquals(9, new DefaultSettings().getInt("k", 5));
        assertEquals("p/id", AppContext.getString("p", "id", null));
        AppContext.registerListener(seen::add, "patch");
        assertEquals("[patch]", seen.toString());
    }
}
