package app.common.base.widget.guide

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import app.analytics.events.ScreenUtils
import com.cdandroid.llprojects.R

/**
 * A guide bubble: the component's view shown in a popup under the anchor, its animations running. The view's two
 * buttons (btn_guide_action, btn_guide_know) reach the action listener as its first or second argument.
 */
class GuideBuilder {
    interface Listener {
        fun onShow()
        fun onDismiss()
    }

    /** What a guide shows: its view and the animations, keyed by the ids of the views they move. */
    interface Component {
        fun createView(inflater: LayoutInflater?): View?
        fun getAnimations(): Map<Int, TranslateAnimation>
    }

    private var anchor: View? = null
    private var width = 0
    private var offset = 0
    private var cancelable = true
    private var listener: Listener? = null
    private var component: Component? = null

    fun setAnchor(view: View) { anchor = view }
    fun setWidth(dp: Int) { width = dp }
    fun setOffset(dp: Int) { offset = dp }
    fun setCancelable(cancelable: Boolean) { this.cancelable = cancelable }
    fun setStepCallback(listener: Listener) { this.listener = listener }
    fun setViewFactory(component: Component) { this.component = component }

    fun build() = Guide()

    inner class Guide {
        private var popup: PopupWindow? = null
        private var onAction: ((View?, View?) -> Unit)? = null
        private var onDismiss: (() -> Unit)? = null
        private var byButton = false

        fun setOnAction(action: (View?, View?) -> Unit) { onAction = action }
        fun setOnDismiss(action: () -> Unit) { onDismiss = action }

        fun show(activity: Activity) {
            val target = anchor ?: return
            val view = component?.createView(LayoutInflater.from(activity)) ?: return
            view.findViewById<View>(R.id.btn_guide_action)?.setOnClickListener { byButton = true; onAction?.invoke(it, null) }
            view.findViewById<View>(R.id.btn_guide_know)?.setOnClickListener { byButton = true; onAction?.invoke(null, it) }
            component?.getAnimations()?.forEach { (id, animation) -> view.findViewById<View>(id)?.startAnimation(animation) }
            popup = PopupWindow(view, ScreenUtils.dpToPx(width), -2, true).apply {
                isOutsideTouchable = cancelable
                setOnDismissListener {
                    listener?.onDismiss()
                    if (!byButton) onDismiss?.invoke()
                }
                showAsDropDown(target, 0, ScreenUtils.dpToPx(offset))
            }
            listener?.onShow()
        }

        fun dismiss() {
            byButton = true
            popup?.dismiss()
        }
    }
}
