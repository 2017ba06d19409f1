package com.weldeza.stepcount.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import app.base.ui.R;
import app.coin.model.TaskPanelApi;
import app.coin.task.SignRelationView;
import app.common.service.record.WithdrawRecordApi;
import app.core.exchange.ExchangeService;
import app.dialog.CachedViewFragment;
import app.dialog.MainActivity;
import app.lifecycle.ActivityTracker;
import app.patch.PatchPlugin;
import app.privacy.PrivacyFlow;
import app.storage2.MmkvStore;
import app.text.base.config.AppConfig;
import app.task.HomeCoinFragment;
import app.text.base.page.PageListener;
import app.text.base.tab.FragmentProvider;
import app.withdraw.MineFragment;
import com.weldeza.stepcount.components.AppTinkerApplication;
import backend.BackendServer;
import bridge.walk.api.WalkBridge;
import bridge.walk.fragment.FragmentBridge;
import bridge.walk.observer.StepObserverBridge;
import bridge.walk.permission.PermissionBridge;
import app.component.registry.ComponentRegistry;

/** The app's start from the manifest: the Application, its components, the launcher and the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /** The backend stand-in, and the server setting pointed at it, before the Application starts. */
    @BeforeClass
    public static void backend() throws Exception {
        BackendServer.shared();
    }

    /** The tracker is one instance a JVM: activities that earlier tests left started don't count here. */
    @Before
    public void noActivityStarted() {
        ActivityTracker.INSTANCE.startedCount = 0;
    }

    /** Job 1: the Application runs App, and each component is found under the name its callers ask for. */
    @Test
    public void applicationRegistersComponents() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppTinkerApplication);
        for (Class<?> name : new Class<?>[]{PageListener.class, SignRelationView.class, PermissionBridge.class,
                TaskPanelApi.class, FragmentBridge.class, WalkBridge.class, StepObserverBridge.class, AppConfig.class,
                FragmentProvider.class, PatchPlugin.class, WithdrawRecordApi.class, ExchangeService.class}) {
            assertTrue(name.getName(), ComponentRegistry.components.containsKey(name.getName()));
        }
    }

    /**
     * Jobs 2 and 3: the launcher asks for the privacy agreement and leads to the main screen, whose four tabs show
     * their fragments. With -Dstart.png=FILE it writes a picture of the main screen (README, Start).
     */
    @Test
    public void launcherLeadsThroughPrivacyToFourTabs() throws Exception {
        Activity launcher = Robolectric.buildActivity(CachedViewFragment.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_agree_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CachedViewFragment.SPLASH_WAIT_MILLIS));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(4, main.tabBar.getChildCount());
        Class<?>[] shown = new Class<?>[4];
        for (int tab = 3; tab >= 0; tab--) {
            main.tabBar.getChildAt(tab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            shown[tab] = main.tabController.getCurrentFragment().getClass();
        }
        assertEquals(HomeCoinFragment.class, shown[0]);
        assertEquals(ComponentRegistry.get(FragmentBridge.class).createFragment().getClass(), shown[1]);
        assertEquals(ComponentRegistry.get(FragmentProvider.class).getFragment().getClass(), shown[2]);
        assertEquals(MineFragment.class, shown[3]);

        String png = System.getProperty("start.png");
        if (png != null) {
            View screen = main.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Back during the splash: the launcher closes, and the main screen is not started after it. */
    @Test
    public void backDuringTheSplashStartsNothing() {
        ActivityController<CachedViewFragment> controller = Robolectric.buildActivity(CachedViewFragment.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_agree_button).performClick();
        MmkvStore.putBoolean(PrivacyFlow.AGREED_KEY, false); // the next start asks again
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CachedViewFragment.SPLASH_WAIT_MILLIS));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Job 4: back from the background after the delay runs the hot start; back once shows the hint, twice closes. */
    @Test
    public void hotStartAndBackTwiceExits() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // the main screen alone came to the front
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().lastPauseTime -= app.core.common.config.AppConfig.instance.getDelayMillis(); // away that long
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent hot = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CachedViewFragment.class.getName(), hot.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(CachedViewFragment.class, hot).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CachedViewFragment.SPLASH_WAIT_MILLIS));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        MainActivity main = controller.get();
        main.onBackPressed();
        assertNotNull(ShadowToast.getLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
