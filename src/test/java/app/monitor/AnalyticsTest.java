package app.monitor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.analytics.events.AnalyticsEvents;
import app.common.DeviceIdProvider;
import app.device.ids.AppContext;
import app.info.storage.ConfigHelper;
import app.stats.idlist.TagManager;
import app.user.UserTagLoader;
import backend.Analytics;
import backend.BackendServer;

/** The analytics engine as the app starts it (StatsReporter.start), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private Analytics analytics;

    @Before
    public void start() throws Exception {
        startBackend();
        AppContext.setContext(app);
        StatsReporter.getInstance().start(app);
    }

    @After
    public void stop() {
        backend.stop();
    }

    private void startBackend() throws Exception {
        backend = BackendServer.start(0, BackendServer.defaultDataDir());
        analytics = Analytics.install(backend);
        System.setProperty("app.server.url", backend.url());
    }

    private boolean uploaded(String text) {
        for (Analytics.Upload upload : analytics.uploads()) {
            if (new String(upload.body, StandardCharsets.ISO_8859_1).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Lets the engine's delayed work run: the clock moves on while its threads work. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(400));
            Thread.sleep(40);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eventIsUploadedAndAFailedUploadKeepsItForTheNextTry() throws Exception {
        backend.stop();
        AnalyticsEvents.logEventWithExtras("req", "scene", "slot", 5L, "200", null, "oaid", "0", null, null, 800, null);
        StatsReporter.getInstance().sendEvent(2048);
        for (int i = 0; i < 10; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(400));
            Thread.sleep(100);
        }
        File queue = new File(app.getFilesDir(), ConfigHelper.getConfigString());
        assertTrue(queue.length() > 0);
        startBackend();
        StatsReporter.getInstance().sendEvent(2048);
        await(() -> uploaded("84030069"));
        assertFalse(queue.exists());
    }

    @Test
    public void sessionStartAndActivityDurationAreUploadedWhenTheAppLeaves() throws Exception {
        Field secureId = DeviceIdProvider.class.getDeclaredField("secureId");
        secureId.setAccessible(true);
        secureId.set(null, ""); // a device in the duration sample (bucket 0)
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.pause().stop();
        await(() -> uploaded("84019829") && uploaded("84040821"));
    }

    @Test
    public void userTagsAreFetchedAndKept() throws Exception {
        assertFalse(UserTagLoader.loadTags(app).contains("north"));
        TagManager.enqueueTagData();
        await(() -> UserTagLoader.loadTags(app).contains("north"));
    }
}
