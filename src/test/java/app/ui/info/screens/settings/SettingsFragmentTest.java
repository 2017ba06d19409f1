package app.ui.info.screens.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.device.ids.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsFragmentTest {

    /** Job 3: network always, phone state when granted, location once for fine without coarse. */
    @Test
    public void listShowsGrantedPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE", "android.permission.ACCESS_FINE_LOCATION");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) fragment.requireView();
        assertEquals(3, list.getChildCount());
        TextView title = list.getChildAt(1).findViewById(R.id.tv_permission_title);
        TextView desc = list.getChildAt(2).findViewById(R.id.tv_permission_desc);
        assertEquals(app.getString(R.string.permission_phone_title), title.getText().toString());
        assertEquals(app.getString(R.string.permission_location_desc), desc.getText().toString());
    }
}
