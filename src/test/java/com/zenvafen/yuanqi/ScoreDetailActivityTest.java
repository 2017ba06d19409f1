package com.zenvafen.yuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.Await;
import app.db.ReminderDao;
import app.db.bean.RemindBean;
import app.score.ids.ViewIds;

/** Adding a reminder: an empty text is refused, a saved one is listed under its picked date, pending or expired. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class ScoreDetailActivityTest {
    @Test
    public void aReminderNeedsTextAndIsListedUnderItsPickedDate() throws Exception {
        ReminderDao.database = null;
        ScoreDetailActivity screen = Robolectric.buildActivity(ScoreDetailActivity.class).setup().get();
        screen.findViewById(R.id.cancel_btn).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        WheelView wheel = screen.findViewById(R.id.date_list);
        Await.until(() -> wheel.getAdapter() != null); // the dates are made off the main thread
        wheel.setCurrentItem(0);
        wheel.onItemSelected();
        assertEquals("2022年01月01日", ((TextView) screen.findViewById(R.id.date_text_text2)).getText().toString());
        ((EditText) screen.findViewById(R.id.content)).setText("换轮胎");
        screen.findViewById(R.id.cancel_btn).performClick();
        assertTrue(screen.isFinishing());

        ReminderDao.insertRemind(new RemindBean("年检", "2999-01-01"));
        RecyclerView rows = Robolectric.buildActivity(RemindScoreListActivity.class).setup().get().findViewById(R.id.score_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals("待办", status(rows, 0));
        assertEquals("2022-01-01", ((TextView) rows.getChildAt(1).findViewById(ViewIds.tvReminderItemDate)).getText().toString());
        assertEquals("过期", status(rows, 1));
    }

    private static String status(RecyclerView rows, int position) {
        return ((TextView) rows.getChildAt(position).findViewById(ViewIds.tvReminderItemStatus)).getText().toString();
    }
}
