/*
 * A no-argument callback that resets the shared TaskStatusHelper.defaultFlag, has the fragment
 * measure the sign-in gift icon, count text and entry container, and then runs an optional
 * completion callback. The flag is cleared before measuring, and the callback runs only after
 * measuring ends.
 */
package app.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.main.res.ResourceIdsC;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BindViewsAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeCoinFragment fragment;
    public final Function0<Unit> onFinished;

    public BindViewsAction(HomeCoinFragment fragment, Function0<Unit> onFinished) {
        super(0);
        this.fragment = fragment;
        this.onFinished = onFinished;
    }

    @Override
    public Unit invoke() {
        // Reset to 0 before measurePositions runs, so the flag already reads 0 during the
        // measurement.
        TaskStatusHelper.defaultFlag = 0;
        HomeCoinFragment homeCoinFragment = this.fragment;
        homeCoinFragment.measurePositions((ImageView) homeCoinFragment.findCachedViewById(ResourceIdsC.ivSignGift),
                (TextView) this.fragment.findCachedViewById(ResourceIdsC.tvSignCount),
                (ConstraintLayout) this.fragment.findCachedViewById(ResourceIdsC.clSignEntry));
        // onFinished may be null; then the action only resets the flag and measures.
        Function0<Unit> onFinished = this.onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
