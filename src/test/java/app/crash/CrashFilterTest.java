package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;

import app.crash.ui.CacheEntry;
import app.crash2.BuglyInit;
import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;
import backend.BackendServer;
import monitor.ConfigStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashFilterTest {

    BackendServer backend;
    String serverUrl = System.getProperty("app.server.url");

    @After
    public void tearDown() throws Exception {
        backend.stop();
        if (serverUrl != null) System.setProperty("app.server.url", serverUrl); else System.clearProperty("app.server.url");
        System.setSecurityManager(null);
        Thread.setDefaultUncaughtExceptionHandler(null);
        app.cachefiles.CrashHandler.handlingCrash = false;
    }

    /** Job 2: a crash matching a rule of the remote config is reported and the process ends quietly; others go on to the next handler. */
    @Test
    public void matchingCrashIsReportedAndSwallowed() throws Exception {
        Path data = Files.createTempDirectory("config");
        Files.write(data.resolve("config.json"), "{\"\": {\"\": \"java.lang.OutOfMemoryError,java.lang.IllegalState\"}}".getBytes());
        backend = BackendServer.start(0, data);
        System.setProperty("app.server.url", backend.url());
        Application application = RuntimeEnvironment.getApplication();
        AppContext.setContext(application);
        BuglyInit.companion.initDebug(application, "app-key");
        ConfigStore.refresh();     // the remote config brings the filter's rules
        Thread.UncaughtExceptionHandler filter = Thread.getDefaultUncaughtExceptionHandler();

        Throwable[] passedOn = new Throwable[1];
        Thread.UncaughtExceptionHandler chain = HandlerWrapper.wrapWithAppInfo((t, e) -> passedOn[0] = e,
                app.cachefiles.CrashHandler.instance.config);
        RuntimeException other = new RuntimeException("other");
        chain.uncaughtException(Thread.currentThread(), other);
        assertSame(other, passedOn[0]);

        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            filter.uncaughtException(Thread.currentThread(), new IllegalStateException("known"));
            fail("the process goes on");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        }
        shadowOf(application).getNextStartedService();   // the report of the crash passed on above
        Intent intent = shadowOf(application).getNextStartedService();
        CacheEntry entry = (CacheEntry) intent.getSerializableExtra(StringDecryptor.decrypt(""));
        assertTrue(entry.source.stackTrace.startsWith("java.lang.IllegalStateException: known"));
        assertTrue(entry.fileName.endsWith("self.txt"));
        assertNull(shadowOf(application).getNextStartedService());
    }
}
