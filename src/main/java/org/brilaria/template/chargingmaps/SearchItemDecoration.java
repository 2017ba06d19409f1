package org.brilaria.template.chargingmaps;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ArgChecker;

import app.res.ids2.DrawableIds;

/**
 * Item decoration that puts the same top gap above every row of the search list.
 */
public final class SearchItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    public SearchItemDecoration(RecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        ArgChecker.requireNotNullParam(rect, "outRect");
        ArgChecker.requireNotNullParam(view, "view");
        ArgChecker.requireNotNullParam(recyclerView, "parent");
        ArgChecker.requireNotNullParam(state, "state");
        super.getItemOffsets(rect, view, recyclerView, state);
        // The gap is read from resources on each call, so it follows the current configuration.
        rect.top = (int) this.recyclerView.getResources().getDimension(DrawableIds.item_margin_top);
    }
}
