package app.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.cdandroid.llprojects.R;

import app.calendar.CalendarFragment;
import app.chargemap.ui.ChargeMapFragment;
import app.chargemap.ui.ChargeMapFragment2;
import app.chargemap.ui.ChargingMapFragment;
import app.chargemap.ui.Checkable;
import app.chargemap.ui.PrivacyConsent;
import app.privacy.PrivacyFlow;
import app.storage2.MmkvStore;

/**
 * The app's own screen (IPaste.getBridgeClass; the coin part hands on to it): a drawer over the charging-map
 * pages. The station list comes first; its menu icon opens the drawer, whose entries switch the page: the list,
 * the map, the nearby map and the calendar. The map pages get the app's privacy agreement as their SDK consent.
 */
public final class MainDrawerActivity extends BaseActivity {
    static final String[] PAGES = {ChargeMapFragment.class.getName(), ChargingMapFragment.class.getName(),
            ChargeMapFragment2.class.getName(), CalendarFragment.class.getName()};
    static final int[] ENTRIES = {R.id.drawer_list, R.id.drawer_map, R.id.drawer_nearby, R.id.drawer_calendar};
    DrawerLayout drawer;

    /** The consent the map and location SDKs are given: the privacy agreement the app keeps (PrivacyFlow). */
    static final class Consent implements PrivacyConsent, Checkable {
        @Override
        public boolean isAgreed() {
            return MmkvStore.getBoolean(PrivacyFlow.AGREED_KEY, false);
        }

        @Override
        public boolean isAvailable() {
            return isAgreed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Consent consent = new Consent();
        // set before super.onCreate, so pages restored after a restart get their arguments too
        getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @NonNull
            @Override
            public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                if (className.equals(PAGES[0])) {
                    return new ChargeMapFragment(consent, () -> drawer.openDrawer(GravityCompat.START));
                } else if (className.equals(PAGES[1])) {
                    return new ChargingMapFragment(consent);
                } else if (className.equals(PAGES[2])) {
                    return new ChargeMapFragment2(consent);
                }
                return super.instantiate(classLoader, className);
            }
        });
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);
        drawer = findViewById(R.id.drawer_layout);
        for (int i = 0; i < ENTRIES.length; i++) {
            int page = i;
            findViewById(ENTRIES[i]).setOnClickListener(v -> show(page));
        }
        if (savedInstanceState == null) {
            show(0);
        }
    }

    void show(int page) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.getFragmentFactory().instantiate(getClassLoader(), PAGES[page]);
        manager.beginTransaction().replace(R.id.drawer_content, fragment).commit();
        drawer.closeDrawer(GravityCompat.START);
    }
}
