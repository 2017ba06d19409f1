/*
 * Gives each item of a RecyclerView a top gap equal to the topOffset dimension and no gap on its
 * other sides.
 */
package app.charge;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ArgChecker;
import app.res.ids2.DrawableIds;

public final class TopOffsetDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;

    public TopOffsetDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ArgChecker.checkNotNullParameter(outRect, "outRect");
        ArgChecker.checkNotNullParameter(view, "view");
        ArgChecker.checkNotNullParameter(parent, "parent");
        ArgChecker.checkNotNullParameter(state, "state");
        // The base call resets the rect to zero, so only top is set after it and left, right and
        // bottom stay 0.
        super.getItemOffsets(outRect, view, parent, state);
        // The dimension is read from the constructor's RecyclerView on each call. getDimension
        // returns pixels as a float and the cast drops the fraction, so 12.75 px becomes 12.
        outRect.top = (int) recyclerView.getResources().getDimension(DrawableIds.topOffset);
    }
}
