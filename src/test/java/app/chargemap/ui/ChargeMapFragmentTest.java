package app.chargemap.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.charge.ChargeListAdapter2;
import app.dialog.MainDrawerActivity;

/** The list page: the nearest three once located; a located city with no stations gets the page's retry message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeMapFragmentTest extends MapTestStart {

    @Test
    public void theDistanceTabLocatesAndAnUnknownLocatedCityGetsTheRetryMessage() throws Exception {
        System.setProperty("baidu.location.city", "拉萨市");
        try {
            MainDrawerActivity host = MapTestStart.start().get();
            RecyclerView top = host.findViewById(R.id.charge_list);
            MapTestStart.await(() -> top.getAdapter().getItemCount() == 3);
            host.findViewById(R.id.radio_distance).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ChargeListAdapter2 nearest = (ChargeListAdapter2) top.getAdapter();
            assertEquals("东城充电站", nearest.getData().get(0).getCompany());
            assertEquals("朝阳公交充电场", nearest.getData().get(2).getCompany());

            // the page made again searches the located city (Beijing was the default before the fix)
            host.findViewById(R.id.drawer_list).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TextView retry = host.findViewById(R.id.empty_text);
            MapTestStart.await(() -> "数据加载失败，点击刷新".contentEquals(retry.getText()));
        } finally {
            System.clearProperty("baidu.location.city");
        }
    }
}
