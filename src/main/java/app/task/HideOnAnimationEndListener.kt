/*
 * An animator listener that sets the given image to GONE when its animation ends; the start,
 * cancel and repeat callbacks do nothing.
 */
package app.task

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class HideOnAnimationEndListener(
    val view: ImageView
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
