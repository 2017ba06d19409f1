/*
 * Runs as a no-argument callback that hands the fragment's sign-in gift image, count text and
 * entry layout to its measurePositions method.
 */
package app.task

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.res.ResourceIdsC

class BindBalanceViewsAction(
    private val fragment: HomeCoinFragment
) : Function0<Unit> {
    override fun invoke() {
        val signImage = fragment.findCachedViewById(ResourceIdsC.ivSignGift) as ImageView?
        if (signImage != null) {
            // Skipped when the image is missing, but the text and layout passed along may still be
            // null.
            fragment.measurePositions(signImage, fragment.findCachedViewById(ResourceIdsC.tvSignCount) as TextView?, fragment.findCachedViewById(ResourceIdsC.clSignEntry) as ConstraintLayout?)
        }
    }
}
