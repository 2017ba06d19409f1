package ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ad.mediation.adapter.MediationAdapter;
import app.device.ids.AppContext;
import app.storage2.MmkvStore;
import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import kotlin.Pair;
import app.component.registry.ComponentRegistry;

/**
 * The ad flows as the app joins them: the adapter registers itself, the registry hands it out and its trackPageEvent
 * starts the SDK with the slot config; ads then go through AdManager.display, the call the adapter's methods make (their
 * slot keys are hidden strings, so these tests name their own keys in the config).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class AdFlowsTest {
    private Activity activity;
    private final Recorder listener = new Recorder();

    /** The listener hooks the app's reward flows override, each noted under what it reports. */
    static class Recorder extends NoOpPageListener {
        final List<String> events = new ArrayList<>();
        @Override public void onPageCreate() { events.add("loaded"); }
        @Override public void onPageStart() { events.add("load failed"); }
        @Override public void onPageRefresh() { events.add("shown"); }
        @Override public void onPageStop() { events.add("video complete"); }
        @Override public void onPageLoad() { events.add("rewarded"); }
        @Override public void onTrackEvent(String ecpm, String ritId) { events.add("closed " + ecpm + " " + ritId); }
    }

    @Before
    public void startAds() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        MmkvStore.accessor.initialize(app);
        MediationAdapter.INSTANCE.init(app);
        PageListener ads = ComponentRegistry.get(PageListener.class);
        assertSame(MediationAdapter.INSTANCE, ads);
        Map<String, String> slots = new HashMap<>();
        String[] entries = {"reward", "4_r1", "splash", "1_s1", "feed", "7_n1", "inter", "2_i1", "interFull", "6_f1",
                "video", "8_v1", "banner", "5_b1", "noType", "x_z1", "noSlot", "7_"};
        for (int i = 0; i < entries.length; i += 2) slots.put(entries[i], entries[i + 1]);
        ads.trackPageEvent(slots, Activity.class);
        AdManager.ads.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private List<String> display(String key, FrameLayout container) {
        AdManager.display(AdManager.INSTANCE, activity, key, container, true, false, 0, listener, 48);
        shadowOf(Looper.getMainLooper()).idle();
        return listener.events;
    }

    @Test
    public void rewardVideoPaysOutOnCloseWithTheEcpmAndNetworkId() {
        assertEquals(Arrays.asList("loaded", "shown", "video complete", "rewarded", "closed 0 r1"), display("reward", null));
    }

    @Test
    public void splashShowsInTheLauncherContainerAndHandsOnWhenDismissed() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        Recorder launcher = new Recorder() {
            @Override public void onPageRefresh() { events.add("shown in " + container.getChildCount() + " view"); }
        };
        AdManager.display(AdManager.INSTANCE, activity, "splash", container, true, false, 0, launcher, 48);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("loaded", "shown in 1 view", "closed 0 s1"), launcher.events);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void feedAdFillsTheDialogContainerAndIsReleasedWithIt() {
        Dialog dialog = new Dialog(activity);
        FrameLayout container = new FrameLayout(activity);
        dialog.setContentView(container);
        dialog.show();
        display("feed", container);
        AdLayoutView host = (AdLayoutView) container.getChildAt(0);
        assertEquals(1, host.container.getChildCount());
        display("feed", container); // shown again, it replaces the first
        assertEquals(1, container.getChildCount());
        dialog.dismiss();
        AdManager.INSTANCE.destroy("feed");
        assertEquals(0, container.getChildCount());
        assertTrue(AdManager.ads.isEmpty());
    }

    @Test
    public void interstitialFullVideoAndBannerLoadAndShowThroughTheirOwnClasses() {
        assertEquals(Arrays.asList("loaded", "shown", "closed 0 i1"), display("inter", null));
        assertTrue(AdManager.ads.get("inter") instanceof InterstitialAdController);
        listener.events.clear();
        assertEquals(Arrays.asList("loaded", "shown", "closed 0 f1"), display("interFull", null));
        listener.events.clear();
        assertEquals(Arrays.asList("loaded", "shown", "video complete", "closed 0 v1"), display("video", null));
        listener.events.clear();
        assertEquals(Arrays.asList("loaded"), display("banner", new FrameLayout(activity)));
        assertTrue(AdManager.ads.get("banner") instanceof BannerAdManager);
    }

    @Test
    public void failedLoadReachesTheFailurePathAndALaterTryLoadsAgain() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(Arrays.asList("load failed"), display("reward", null));
        shadowOf(cm).setActiveNetworkInfo(online);
        listener.events.clear();
        assertEquals(Arrays.asList("loaded", "shown", "video complete", "rewarded", "closed 0 r1"), display("reward", null));
    }

    @Test
    public void slotConfigNeedsAKnownTypeAndAPlacement() {
        assertEquals(new Pair<>("n1", 7), AdManager.INSTANCE.parseKey("feed"));
        assertNull(AdManager.INSTANCE.parseKey("noType"));
        assertNull(AdManager.INSTANCE.parseKey("noSlot"));
        assertNull(AdManager.INSTANCE.parseKey("unknown"));
    }
}
