package app.ui.decoration.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // it does the steps of the start it needs (README, Start)
public class LoadingDialogTest {

    @Test
    public void showsThenClosesItselfAndRunsItsCallbackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger runs = new AtomicInteger();
        // as the reward dialogs call it: message, callback, show
        LoadingDialog dialog = new LoadingDialog(activity, "奖励正在发放中", () -> {
            runs.incrementAndGet();
            return Unit.INSTANCE;
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        assertEquals(0, runs.get());

        ShadowLooper.idleMainLooper(LoadingDialog.DURATION, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(1, runs.get());

        dialog.dismiss();
        assertEquals(1, runs.get());
    }
}
