package app.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;
import com.zenvafen.yuanqi.ChargeScoreDetailActivity;
import com.zenvafen.yuanqi.ChargeScoreListActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.chargemap.ui.MapTestStart;
import app.db.ReminderDao;
import app.dialog.MainDrawerActivity;
import app.db.bean.RemindBean;
import app.score.ids.ViewIds;

/** The calendar page, opened from the drawer's calendar entry: a charging record from its menu, the next reminder, the dots, the hours. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class CalendarFragmentTest extends MapTestStart {
    @Test
    public void aChargingRecordFromTheMenuIsListedWithItsTotalAndCountedOnThePage() throws Exception {
        ReminderDao.database = null;
        Application app = RuntimeEnvironment.getApplication();
        ReminderDao.initDatabase(app);
        ReminderDao.insertRemind(new RemindBean("洗车", new LocalDate().toString()));
        ActivityController<MainDrawerActivity> host = start();
        host.get().findViewById(R.id.drawer_calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarFragment page = (CalendarFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.drawer_content);

        page.showPopup();
        page.getPopupWindow().dialog.findViewById(ViewIds.tvMenuCity).performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        ChargeScoreDetailActivity record = Robolectric.buildActivity(ChargeScoreDetailActivity.class, next).setup().get();
        ((EditText) record.findViewById(ViewIds.etChargeName)).setText("万达充电站");
        ((EditText) record.findViewById(ViewIds.etChargeDuration)).setText("1.5");
        ((EditText) record.findViewById(ViewIds.menuOrFeeInput)).setText("20");
        record.findViewById(ViewIds.tvChargeSave).performClick();
        assertTrue(record.isFinishing());

        RecyclerView rows = Robolectric.buildActivity(ChargeScoreListActivity.class).setup().get().findViewById(R.id.score_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("30元", ((TextView) rows.getChildAt(0).findViewById(ViewIds.tvScoreTotal)).getText().toString());

        host.pause().resume();
        assertEquals("1.5", page.getTvReminder().getText().toString());
        assertEquals("洗车", page.getTvReminderTitle().getText().toString());
        assertEquals("今日", page.getTvDate().getText().toString());
        assertTrue(((InnerPainter) page.getCalendar().getCalendarPainter()).getPointDates().contains(new LocalDate()));
    }
}
