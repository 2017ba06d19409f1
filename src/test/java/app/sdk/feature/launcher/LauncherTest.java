package app.sdk.feature.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.cdandroid.llprojects.R;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.coin.model.TaskPanelApi;
import app.device.ids.AppContext;
import app.dialog.CachedViewFragment;
import app.dialog.CountdownDialogActivity;
import app.text.base.lifecycle.ActivityStack;
import bridge.walk.permission.PermissionBridge;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;

/** The popups over other apps, as the component and Launcher.start set them up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class LauncherTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        new LauncherService().init(app);
        ComponentRegistry.register(TaskPanelApi.class.getName(), (TaskPanelApi) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{TaskPanelApi.class}, (proxy, method, args) -> null));
        ActivityStack.companion.getInstance().setEnabled(false);
        Launcher.INSTANCE.start();
    }

    @Test
    public void unlockingShowsTheCountdownWhoseClickNamesTheHourlyTab() {
        PermissionBridge bridge = ComponentLocator.getInstance(PermissionBridge.class);
        assertTrue(bridge.hasPermission(CountdownDialogActivity.class.getName()));

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CountdownDialogActivity.class.getName(), started.getComponent().getClassName());

        CountdownDialogActivity popup = Robolectric.buildActivity(CountdownDialogActivity.class, started).setup().get();
        assertFalse(popup.isFinishing());
        assertEquals(app.getString(R.string.popup_countdown_title),
                ((TextView) popup.findViewById(R.id.tv_popup_title)).getText().toString());
        popup.findViewById(R.id.iv_popup_action).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(CachedViewFragment.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, bridge.getPermissionState());
        bridge.requestPermission();
        assertEquals(-1, bridge.getPermissionState());
    }

    @Test
    public void withTheAppInFrontNoPopupStaysUp() {
        ActivityStack.companion.getInstance().setEnabled(true);
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(Robolectric.buildActivity(CountdownDialogActivity.class).setup().get().isFinishing());
    }
}
