/*
 * Spaces the make-money grid by using GridDividerDecoration for every item except the last one.
 * When includeEdge is set, the last item gets only a 16 dp bottom offset.
 */
package app.calendar2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import app.ui.decoration.GridDividerDecoration
import app.analytics.events.ScreenUtils

class MakeMoneyItemDecoration(horizontalSpacing: Int, verticalSpacing: Int) :
    GridDividerDecoration(horizontalSpacing, verticalSpacing, 0, true) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val index = layoutParams.viewLayoutPosition
        // For the last item the parent's spacing is skipped entirely, so only its bottom offset is
        // set.
        if (this.includeEdge && index == state.itemCount - 1) {
            outRect.bottom = ScreenUtils.dpToPx(16)
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
