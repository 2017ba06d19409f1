package app.device.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.device.ids.AppContext;
import app.monitor.receiver.StartupManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceParamsTest {

    /** The request path is not joined yet: the params are built as a request task takes them from the provider. */
    @Test
    public void deviceParamsComeFromTheDevice() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
        List<String> values = new ArrayList<>();
        // the keys are hidden strings (all "" here), so the values are read in the order they are put
        HashMap<String, String> params = new HashMap<String, String>() {
            @Override
            public String put(String key, String value) {
                values.add(value);
                return super.put(key, value);
            }
        };
        StartupManager.getInstance().getProvider().addParams(params);

        assertEquals(AppContext.getDeviceId(), values.get(0));
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        assertTrue(Math.abs(Long.parseLong(values.get(3)) - bootTime) < 5000);
        assertTrue(Math.abs(Long.parseLong(values.get(4)) - System.currentTimeMillis()) < 5000);
    }

    @Test
    public void mainScreenStartBroadcastsNowAndAgainAfterTheDelay() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        List<Intent> received = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(SdkBridge.ACTION));

        SdkBridge.start(); // as MainActivity calls them
        SdkBridge.refresh();
        SdkBridge.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, received.size());
        assertEquals("", received.get(1).getStringExtra(StartupManager.EXTRA_REASON));
    }
}
