package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.Await;
import app.res.ResourceIdPair;

/** The lottery wheel turns from slot to slot and stops on the slot it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class CarouselViewTest {

    @Test
    public void theWheelStopsOnTheGivenSlot() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselView wheel = new CarouselView(activity, null);
        activity.setContentView(wheel);
        // the slow-down starts at once instead of after five seconds
        wheel.setTimer(new Timer() {
            @Override
            public void schedule(TimerTask task, long delay) {
                super.schedule(task, 0L);
            }
        });
        AtomicInteger stoppedAt = new AtomicInteger(-1);
        wheel.setOnItemListener(new CarouselView.OnItemListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onItemChanged(int index) {
                stoppedAt.set(index);
            }
        });
        wheel.startScrolling(5);
        Await.until(() -> stoppedAt.get() != -1);
        assertEquals(5, stoppedAt.get());
        assertEquals(5, wheel.currentIndex);
        assertFalse(wheel.running);
        // the slot it stopped on is the one lit
        CarouselItemView slot = (CarouselItemView) wheel.items[5];
        assertEquals(ResourceIdPair.itemBackgroundFocused, shadowOf(slot.focusView.getBackground()).getCreatedFromResId());
    }
}
