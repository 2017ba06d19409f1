package org.brilaria.template.chargingmaps;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import runtime.collections.FragmentArrays;
import runtime.jvm.internal.AssertUtil;

import charge.CityAdapter;

import app.chargemap.ui.ChargingMapFragment;

import app.res.ids2.AttrIds;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

/**
 * Grid of city names. Tapping one hands that city to the map screen and closes this activity.
 */
public final class SelectCityActivity extends AppCompatActivity
        implements OnItemClickListener {
    public CityAdapter cityAdapter;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_select_city);
        // City names come from a string array resource, in the order the resource lists them.
        String[] stringArray = getResources().getStringArray(AttrIds.cities);
        CityAdapter newAdapter = new CityAdapter();
        newAdapter.setOnItemClickListener(this);
        AssertUtil.requireNotNullValue(stringArray, "stringArray");
        newAdapter.setData$com_github_CymChad_brvah(FragmentArrays.toList(stringArray));
        this.cityAdapter = newAdapter;
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_city);
        recyclerView.setAdapter(this.cityAdapter);
        // Three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        AssertUtil.requireNotNullParam(baseQuickAdapter, "adapter");
        AssertUtil.requireNotNullParam(view, "view");
        ChargingMapFragment.Companion companion = ChargingMapFragment.Companion;
        List data;
        String city;
        // The position is used as an index into the adapter data. If there is no adapter or no
        // data, the city becomes the text "null".
        if (cityAdapter != null && (data = cityAdapter.getData()) != null) {
            city = (String) data.get(i);
        } else {
            city = null;
        }
        String valueOf = String.valueOf(city);
        if (companion == null) {
            throw null;
        }
        AssertUtil.requireNotNullParam(valueOf, "<set-?>");
        // Stored as the map's pending city before finish(), so the value is set before this
        // activity closes.
        ChargingMapFragment.setPendingCity(valueOf);
        finish();
    }
}
