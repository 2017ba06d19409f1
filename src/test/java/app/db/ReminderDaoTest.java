package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.db.bean.ChargeBean;
import app.db.bean.RemindBean;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // it does the steps of the start it needs (README, Start)
public class ReminderDaoTest {

    @Before
    public void openDatabase() {
        ReminderDao.database = null;
        ReminderDao.initDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void chargesAreListedNewestFirstAndTheirHoursSummed() {
        assertNull(ReminderDao.querySumOfLength());
        assertFalse(ReminderDao.insertCharge(new ChargeBean("Station A", "3.5", "2", "2026-01-02")));
        assertFalse(ReminderDao.insertCharge(new ChargeBean("Station B", "2", "1.5", "2026-03-04")));

        assertEquals("Station B", ReminderDao.queryCharges().get(0).getCName());
        assertEquals(3.5, Double.parseDouble(ReminderDao.querySumOfLength()), 0.0);
    }

    @Test
    public void nextReminderIsTheEarliestNotInThePast() {
        ReminderDao.insertRemind(new RemindBean("past", "2000-01-01"));
        ReminderDao.insertRemind(new RemindBean("later", "2999-12-31"));
        ReminderDao.insertRemind(new RemindBean("sooner", "2999-01-01"));

        assertEquals("sooner", ReminderDao.queryNextRemind().getSummary());
    }
}
