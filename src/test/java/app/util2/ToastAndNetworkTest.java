package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastAndNetworkTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void defaultArgumentFormsShowTheTextShort() {
        // as the sign-in dialog calls it: mask bit 4 means "duration not given"
        ToastShower.showToast$default(app, "去做更多任务吧", Toast.LENGTH_LONG, 4, null);
        assertEquals("去做更多任务吧", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        ResourceToast.showResourceToast(app, android.R.string.ok, Toast.LENGTH_LONG, 2, null);
        assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        assertTrue(NetworkUtil.isNetworkAvailable(app));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isNetworkAvailable(app));
        assertFalse(NetworkUtil.companion.isConnected(app));
    }
}
