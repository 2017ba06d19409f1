package app.calendar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.coin.CoinCountdownDialog;
import app.coin.CoinRewardDialog;
import app.plugin.launcher.shared.MiscIds;
import app.resources.ids.IdRes2;
import app.sdk.feature.page.provider.FragmentProvider;
import app.storage2.MmkvStore;
import app.util2.date.DateFormatter;
import app.withdraw.WalletTestStart;
import backend.BackendServer.User;
import backend.MakeMoney;
import bridge.walk.fragment.FragmentBridge;
import kotlin.Unit;
import app.component.registry.ComponentLocator;

/** The make-money tab as the tab bar shows it (its bridge from the registry), at 12:00:30 on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class MakeMoneyFragmentTest {
    private Application app;
    private MakeMoneyFragment tab;

    @Before
    public void openTab() throws Exception {
        ZoneId zone = ZoneId.systemDefault();
        MakeMoney.clock = Clock.fixed(LocalDate.now().atTime(12, 0, 30).atZone(zone).toInstant(), zone);
        WalletTestStart.start();
        app = RuntimeEnvironment.getApplication();
        MmkvStore.putBoolean("make_money_tips_switch", false);
        new FragmentProvider().init(app);
        tab = openAnother();
        WalletTestStart.await(() -> tab.adapter.getData().size() == 4);
    }

    private MakeMoneyFragment openAnother() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakeMoneyFragment fragment = (MakeMoneyFragment) ComponentLocator.getInstance(FragmentBridge.class).createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    @Test
    public void theOpenSlotPaysAfterItsAdAndAWaitingSlotCountsDown() throws Exception {
        User user = WalletTestStart.backend.user("");
        user.taskStatus.remove(MakeMoney.PUNCH + 12);
        assertTrue(tab.myGold.getText().toString().startsWith("我的金币："));
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1000, 2000);
        TextView firstHour = tab.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes2.tvMakeMoneyHour);
        assertEquals("12:00", firstHour.getText().toString());

        // The open slot's dialog comes up by itself; its button plays the ad, then the slot is claimed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        CoinRewardDialog reward = (CoinRewardDialog) ShadowDialog.getLatestDialog();
        reward.findViewById(MiscIds.reward_confirm).performClick();
        WalletTestStart.await(() -> user.taskStatus.containsKey(MakeMoney.PUNCH + 12));

        tab.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CoinCountdownDialog);

        // The tick that crosses the next full hour reloads the slots, and the server's time with them.
        tab.getTimer().cancel();
        tab.serverTime = LocalDate.now().atTime(13, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - 1000;
        tab.elapsedMillis = 0;
        new HourlyTimerTask(tab).run();
        WalletTestStart.await(() -> tab.serverTime == MakeMoney.clock.millis());
    }

    @Test
    public void theSwitchWritesTheDailyRemindersOncePerPeriodAndStaysOn() throws Exception {
        MmkvStore.accessor.putLong("last_write_calendar_time", 0);
        CalendarStore calendar = Robolectric.setupContentProvider(CalendarStore.class, "com.android.calendar");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        tab.switchButton.setChecked(true);
        WalletTestStart.await(() -> calendar.rows("reminders").size() == 4);
        assertEquals(4, calendar.rows("events").size());
        assertEquals(DateFormatter.parse(LocalDate.now() + " 09:00:00"), (long) calendar.rows("events").get(0).getAsLong("dtstart"));

        new AddCalendarRemindersCoroutine(app, null).invokeSuspend(Unit.INSTANCE);
        assertEquals(4, calendar.rows("events").size());
        assertTrue(openAnother().switchButton.isChecked());
    }

    @Test
    public void withoutTheCalendarPermissionTheSwitchGoesBackOff() {
        tab.switchButton.setChecked(true);
        assertFalse(tab.switchButton.isChecked());
        assertFalse(MmkvStore.getBoolean("make_money_tips_switch", true));
    }

    /** The device's calendar: the rows inserted per table; an instances query answers the events. */
    public static class CalendarStore extends ContentProvider {
        private final Map<String, List<ContentValues>> tables = new ConcurrentHashMap<>(); // written on the IO dispatcher

        List<ContentValues> rows(String table) {
            return tables.computeIfAbsent(table, t -> new CopyOnWriteArrayList<>());
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            List<ContentValues> rows = rows(uri.getPathSegments().get(0));
            rows.add(values);
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String table = uri.getPathSegments().get(0);
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "title", "description", "calendar_id", "dtstart", "event_id"});
            List<ContentValues> rows = rows(table.equals("instances") ? "events" : table);
            for (int i = 0; i < rows.size(); i++) {
                ContentValues row = rows.get(i);
                cursor.addRow(new Object[]{i + 1, row.get("title"), row.get("description"), row.get("calendar_id"), row.get("dtstart"), i + 1});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
