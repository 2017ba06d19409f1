package app.cachefiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.crashrecovery.service.CrashRecoveryService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.crash.ui.CacheEntry;
import app.crash2.BuglyInit;
import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;
import backend.BackendServer;
import backend.Hotfix;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashHandlerTest {
    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        CrashHandler.handlingCrash = false;
    }

    /** Job 1: a crash on a background thread is caught, its report (with the collectors' parts) saved, handed to the recovery service and uploaded. */
    @Test
    public void backgroundCrashIsReportedAndUploaded() throws Exception {
        Hotfix hotfix = Hotfix.install(BackendServer.shared());
        int before = hotfix.reports().size();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        BuglyInit.companion.initDebug(app, "app-key");     // what the application hook calls
        ShadowLooper.idleMainLooper();                       // the start-up work notes the launch time
        PrefsStore.saveLastRun(app, System.currentTimeMillis() - 11000);  // started 11 s ago: no launch crash

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();

        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), intent.getComponent().getClassName());
        CacheEntry entry = (CacheEntry) intent.getSerializableExtra(StringDecryptor.decrypt(""));
        assertTrue(entry.source.stackTrace.contains("boom"));
        // memory (2), storage (4), activity log and activity name (1 each)
        assertEquals(8, entry.source.getMemoryStore().values.size());
        assertTrue(new File(CacheDirs.getSubDir(app, true), entry.source.getDirectory().getName()).exists());

        Robolectric.buildService(CrashRecoveryService.class, intent).create().get().uploadAll(intent);
        JsonObject report = hotfix.reports().get(before);
        assertEquals(IllegalStateException.class.getName(), report.get("exception").getAsString());
        assertEquals("app-key", report.get("appId").getAsString());
        assertEquals(0, CacheDirs.getSubDir(app, true).list().length);
    }
}
