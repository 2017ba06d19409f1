package app.chargemap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.cdandroid.llprojects.R;

import org.brilaria.template.chargingmaps.SideChargeInfoActivity;
import org.brilaria.template.chargingmaps.bean.ChargeBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.charge.ChargeInfoAdapter;
import app.dialog.MainDrawerActivity;

/** The map page of the drawer: the location fix, the city's stations as markers and in the grid, a marker's station. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargingMapFragmentTest extends MapTestStart {

    @Test
    public void theLocatedCitysStationsAreMarkedAndListedByDistanceOrPrice() throws Exception {
        MainDrawerActivity host = MapTestStart.start().get();
        host.findViewById(R.id.more_image).performClick();
        for (int frame = 0; frame < 20; frame++) { // the drawer slides open as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            host.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        assertTrue(((DrawerLayout) host.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
        host.findViewById(R.id.drawer_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the location notice; agreeing asks for the permission (granted) and locates (the stand-in's fix: Beijing)
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ChargingMapFragment page = (ChargingMapFragment) host.getSupportFragmentManager().findFragmentById(R.id.drawer_content);
        BaiduMap map = ((MapView) page.requireView().findViewById(R.id.mapView)).getMap();
        RecyclerView grid = page.requireView().findViewById(R.id.charge_list);
        MapTestStart.await(() -> map.getOverlays().size() == 4 && grid.getAdapter().getItemCount() == 4);

        List<ChargeBean> stations = ((ChargeInfoAdapter) grid.getAdapter()).getData();
        assertEquals("东城充电站", stations.get(0).getCompany());
        assertEquals("海淀园区充电桩", stations.get(3).getCompany());
        assertTrue(stations.get(0).getDistance() < stations.get(1).getDistance());
        host.findViewById(R.id.map_radio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("西城快充站", stations.get(0).getCompany());
        assertEquals("朝阳公交充电场", stations.get(3).getCompany()); // no price: last

        Marker marker = (Marker) map.getOverlays().get(2);
        map.performMarkerClick(marker);
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(SideChargeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(marker.getExtraInfo().getParcelable("BEAN"), detail.getParcelableExtra("chargeBean"));
    }
}
