package app.chargemap.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.Await;
import app.device.ids.AppContext;
import app.dialog.MainDrawerActivity;
import app.privacy.PrivacyFlow;
import app.storage2.MmkvStore;
import backend.BackendServer;

/**
 * What the app's start and the coin part give the charging-map screens, for their tests: storage with the privacy
 * agreed, the backend stand-in, the location permission granted; then the host screen, MainDrawerActivity.
 */
public abstract class MapTestStart {

    /** Later tests of the run find the agreement not given, as on a first start. */
    @After
    public void forgetTheAgreement() {
        MmkvStore.putBoolean(PrivacyFlow.AGREED_KEY, false);
    }

    public static ActivityController<MainDrawerActivity> start() throws Exception {
        System.setProperty("app.server.url", BackendServer.shared().url()); // another test may have moved it
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        MmkvStore.accessor.initialize(app);
        MmkvStore.putBoolean(PrivacyFlow.AGREED_KEY, true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // what the screens share stays from an earlier test of the run
        ChargeMapFragment.lastLocation = null;
        ChargingMapFragment.Companion.setPendingCity("");
        ChargingMapFragment.Companion.setShouldRefresh(true);
        return Robolectric.buildActivity(MainDrawerActivity.class).setup();
    }

    /** Runs the main looper until the condition holds (the backend answers on another thread). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        Await.until(condition);
    }

    /** The row at position, once the list is laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
