package org.brilaria.template.chargingmaps.save;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import org.brilaria.template.chargingmaps.SideChargeInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.charge.ChargeListAdapter2;
import app.chargemap.ui.MapTestStart;
import app.dialog.MainDrawerActivity;

/** A station saved on its detail screen is listed in the saved stations, and leaves them when taken off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeSaveActivityTest extends MapTestStart {

    @Test
    public void aSavedStationIsListedUntilTakenOff() throws Exception {
        MainDrawerActivity host = MapTestStart.start().get();
        RecyclerView top = host.findViewById(R.id.charge_list);
        MapTestStart.await(() -> top.getAdapter().getItemCount() == 3);
        MapTestStart.row(top, 0).performClick();
        Intent station = shadowOf(host).getNextStartedActivity();
        SideChargeInfoActivity detail = Robolectric.buildActivity(SideChargeInfoActivity.class, station).setup().get();
        TextView save = detail.findViewById(R.id.save_text);
        save.performClick();
        assertEquals("已收藏", save.getText().toString());

        host.findViewById(R.id.save_layout).performClick();
        ActivityController<ChargeSaveActivity> saved = Robolectric.buildActivity(ChargeSaveActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        ChargeListAdapter2 list = (ChargeListAdapter2) ((RecyclerView) saved.get().findViewById(R.id.rv_list)).getAdapter();
        assertEquals(1, list.getItemCount());
        assertEquals("朝阳公交充电场", list.getData().get(0).getCompany());
        saved.pause();
        save.performClick();
        saved.resume();
        assertEquals(0, list.getItemCount());
    }
}
