/*
 * Shows the names from the cities string array in a three-column grid. Tapping one stores it as
 * ChargingMapFragment's pending city and closes the screen. onCreate registers this activity as
 * the adapter's item click listener, so onItemClick reads the tapped position back from that same
 * adapter.
 */
package org.brilaria.template.chargingmaps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import kotlin.collections.ArraysKt;
import app.util.ArgChecker;

import app.charge.TextAdapter;

import app.chargemap.ui.ChargingMapFragment;

import app.res.ids2.AttrIds;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

public final class SelectCityActivity extends AppCompatActivity
        implements OnItemClickListener {
    public TextAdapter cityAdapter;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Starts the screen with no extras. The choice is passed back through
         * ChargingMapFragment's pending city, not through an activity result.
         */
        public static void start(Context context) {
            context.startActivity(new Intent(context, SelectCityActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_select_city);
        String[] stringArray = getResources().getStringArray(AttrIds.cities);
        TextAdapter newAdapter = new TextAdapter();
        newAdapter.setOnItemClickListener(this);
        ArgChecker.requireNotNullValue(stringArray, "stringArray");
        newAdapter.setData$com_github_CymChad_brvah(ArraysKt.toList(stringArray));
        this.cityAdapter = newAdapter;
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_city);
        recyclerView.setAdapter(this.cityAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        ArgChecker.requireNotNullParam(baseQuickAdapter, "adapter");
        ArgChecker.requireNotNullParam(view, "view");
        ChargingMapFragment.Companion companion = ChargingMapFragment.Companion;
        List data;
        String city;
        // If the adapter or its data is null, city stays null, and String.valueOf below stores the
        // text "null" as the pending city.
        if (cityAdapter != null && (data = cityAdapter.getData()) != null) {
            city = (String) data.get(i);
        } else {
            city = null;
        }
        String valueOf = String.valueOf(city);
        if (companion == null) {
            throw null;
        }
        ArgChecker.requireNotNullParam(valueOf, "<set-?>");
        // The pending city is set before finish() closes the screen.
        companion.setPendingCity(valueOf);
        finish();
    }
}
