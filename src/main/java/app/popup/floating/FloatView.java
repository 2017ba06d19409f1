package app.popup.floating;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.text.base.lifecycle.ActivityStack;

/**
 * A view floating over the top of the screen the app shows (its top activity); nothing is shown while the app has
 * no activity. It slides up out of sight when dismissed.
 */
public class FloatView extends FrameLayout {
    public interface DismissListener {
        void onDismiss();
    }

    public DismissListener dismissListener;

    public FloatView(Context context) {
        super(context);
    }

    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void show() {
        Activity activity = ActivityStack.companion.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void dismissAnimated() {
        animate().translationY(-getHeight()).setDuration(300L).withEndAction(this::dismissImmediately);
    }

    public void dismissImmediately() {
        animate().cancel();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }
}
