/*
 * A no-argument callback that looks up the sign-in image, count text and entry layout and passes
 * them to the fragment's measurePositions method.
 */
package app.task

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.main.res.ResourceIdsC

class BindRewardViewsAction(
    private val fragment: HomeCoinFragment
) : Function0<Unit> {
    override fun invoke() {
        val taskImage = fragment.findCachedViewById(ResourceIdsC.ivSignGift) as ImageView?
        if (taskImage != null) {
            // Only runs when the image is found; the text and layout casts allow null.
            fragment.measurePositions(taskImage, fragment.findCachedViewById(ResourceIdsC.tvSignCount) as TextView?, fragment.findCachedViewById(ResourceIdsC.clSignEntry) as ConstraintLayout?)
        }
    }
}
