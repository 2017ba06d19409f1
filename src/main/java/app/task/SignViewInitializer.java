package app.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.ui.res.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Resets the task flag, binds the views, then runs the completion callback. */
public final class SignViewInitializer extends Lambda<Unit> implements Function0<Unit> {
    public final HomeCoinFragment host;
    public final Function0<Unit> onReady;

    public SignViewInitializer(HomeCoinFragment host, Function0<Unit> onReady) {
        super(0);
        this.host = host;
        this.onReady = onReady;
    }

    @Override
    public Unit invoke() {
        // The shared task flag is cleared before the views are bound.
        TaskStatusHelper.defaultFlag = 0;
        // The casts assume the ids resolve to these view types; findViewById may return null,
        // which is passed to measurePositions unchecked.
        ImageView findViewById = (ImageView) host.findCachedViewById(ResourceIds.iconView);
        TextView findViewById2 = (TextView) host.findCachedViewById(ResourceIds.labelView);
        ConstraintLayout findViewById3 = (ConstraintLayout) host.findCachedViewById(ResourceIds.containerLayout);
        host.measurePositions(findViewById, findViewById2, findViewById3);
        // onReady is optional and runs only after binding has finished.
        if (onReady != null) {
            onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
