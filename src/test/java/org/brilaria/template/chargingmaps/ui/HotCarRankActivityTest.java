package org.brilaria.template.chargingmaps.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.charge.IconListAdapter;
import app.charge.InfoListAdapter;

/** The car ranking and the new-energy car types show their bundled lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HotCarRankActivityTest {

    @Test
    public void theCarListsShowTheirBundledEntries() {
        HotCarRankActivity rank = Robolectric.buildActivity(HotCarRankActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        IconListAdapter cars = (IconListAdapter) ((RecyclerView) rank.findViewById(R.id.rv_hot_car_rank)).getAdapter();
        assertEquals(10, cars.getItemCount());
        assertEquals("车型一", cars.items.get(0).getCarName());
        assertEquals(R.drawable.ic_rank_10, (int) cars.resIds.get(9));

        NewEnergyCarTypesActivity types = Robolectric.buildActivity(NewEnergyCarTypesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        InfoListAdapter kinds = (InfoListAdapter) ((RecyclerView) types.findViewById(R.id.rv_car_types)).getAdapter();
        assertEquals(3, kinds.getItemCount());
        assertEquals("PHEV", kinds.items.get(1).getCarTypeEn());
    }
}
