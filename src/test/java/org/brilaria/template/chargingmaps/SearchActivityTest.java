package org.brilaria.template.chargingmaps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.charge.ChargeListAdapter2;
import app.chargemap.ui.MapTestStart;
import app.dialog.MainDrawerActivity;

/** The list page's "more" opens the search with its city's stations; a typed city reloads them; the sorts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest extends MapTestStart {

    @Test
    public void aTypedCityReloadsTheListAndTheSortsReorderIt() throws Exception {
        MainDrawerActivity host = MapTestStart.start().get();
        RecyclerView top = host.findViewById(R.id.charge_list);
        MapTestStart.await(() -> top.getAdapter().getItemCount() == 3);
        host.findViewById(R.id.more_layout).performClick();
        // the stations travel in the intent as another process would receive them
        Parcel parcel = Parcel.obtain();
        shadowOf(host).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChargeListAdapter2 list = search.adapter;
        assertEquals(4, list.getItemCount());
        assertEquals("朝阳公交充电场", list.getData().get(0).getCompany()); // most chargers first
        search.findViewById(R.id.rb_price).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("西城快充站", list.getData().get(0).getCompany());

        EditText city = search.findViewById(R.id.et_search);
        city.setText("上海");
        search.findViewById(R.id.tv_search).performClick();
        MapTestStart.await(() -> list.getItemCount() == 2);
        assertEquals("上海市", list.getData().get(1).getCity());
        city.setText("拉萨");
        search.findViewById(R.id.tv_search).performClick();
        MapTestStart.await(() -> list.getItemCount() == 0);
        assertFalse(search.dialogController.dialog.isShowing());
    }
}
