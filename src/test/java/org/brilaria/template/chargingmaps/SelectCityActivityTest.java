package org.brilaria.template.chargingmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.chargemap.ui.MapTestStart;
import app.dialog.MainDrawerActivity;

/** The map page's city title opens the city picker; the city picked is the map's city on return. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectCityActivityTest extends MapTestStart {

    @Test
    public void aPickedCityReplacesTheMapsStations() throws Exception {
        ActivityController<MainDrawerActivity> controller = MapTestStart.start();
        MainDrawerActivity host = controller.get();
        host.findViewById(R.id.drawer_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // no location: the default city
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        BaiduMap map = ((MapView) host.findViewById(R.id.mapView)).getMap();
        MapTestStart.await(() -> map.getOverlays().size() == 4);

        host.findViewById(R.id.city_title).performClick();
        Intent picker = shadowOf(host).getNextStartedActivity();
        controller.pause();
        SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, picker).setup().get();
        RecyclerView grid = cities.findViewById(R.id.rv_city);
        MapTestStart.row(grid, 1).performClick();
        assertTrue(cities.isFinishing());
        controller.resume();
        assertEquals("上海", ((TextView) host.findViewById(R.id.city_title)).getText().toString());
        MapTestStart.await(() -> map.getOverlays().size() == 2);

        // a later resume keeps the picked city's stations
        RecyclerView stations = host.findViewById(R.id.charge_list);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MapTestStart.await(() -> stations.getAdapter().getItemCount() == 2);
    }
}
