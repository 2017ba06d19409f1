package app.control.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // it does the steps of the start it needs (README, Start)
public class ConfigFacadeTest {

    @Test
    public void servedConfigReachesReadersAndCallbacks() throws Exception {
        BackendServer backend = BackendServer.shared();
        List<String> changed = new ArrayList<>();
        ConfigFacade.registerCallback(new ConfigFacade.StringCallback() {
            @Override
            public void onChanged(String section) {
                changed.add(section);
            }
        }, "ads_ids.prop");

        assertTrue(ConfigFacade.INSTANCE.refresh());
        assertEquals("945000001", ConfigFacade.INSTANCE.getString("ads_ids.prop", "reward_video", null));
        assertEquals(2000L, ConfigFacade.INSTANCE.getLong("splash_delay", 0L));
        assertEquals(7, ConfigFacade.INSTANCE.getInt("missing", 7));
        assertTrue(changed.contains("ads_ids.prop"));

        // a failed fetch keeps what the app had
        BackendServer.Handler config = backend.handler("/config");
        backend.route("/config", (user, body) -> {
            throw new BackendServer.Failure(500, "down");
        });
        try {
            assertFalse(ConfigFacade.INSTANCE.refresh());
            assertEquals("945000001", ConfigFacade.INSTANCE.getString("ads_ids.prop", "reward_video", null));
        } finally {
            backend.route("/config", config);
        }
    }
}
