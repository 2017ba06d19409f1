package app.notification.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cdandroid.llprojects.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.text.base.lifecycle.ActivityStack;

/** A heads-up notification: posted on its channel, and its floating copy over the app hides after five seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class HeadsUpManagerTest {

    @Test
    public void postsOnItsChannelAndTheFloatingCopyHides() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.companion.getInstance().push(activity);

        HeadsUpManager.Builder builder = new HeadsUpManager.Builder(app, "coin_reward")
                .setSmallIcon(R.drawable.ic_task_default).setTitle("Coins").setContentText("Your coins are ready");
        builder.useCustomView = true;
        builder.buildHeadsUpView();
        HeadsUpManager manager = builder.build();
        manager.postNotification(7);

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Notification posted = shadowOf(notifications).getNotification(7);
        assertEquals("coin_reward", posted.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("coin_reward").getImportance());

        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertSame(decor, manager.popup.getParent());
        TextView title = manager.popup.findViewById(R.id.tv_heads_up_title);
        assertEquals("Coins", title.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNotNull(manager.popup);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(manager.popup);
        assertEquals(1, decor.getChildCount());
    }
}
