package app.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.main.res.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred action that binds the coin views of the fragment, then runs the optional finish
 * callback.
 */
public final class BindViewsAction extends Lambda implements Function0 {
    public final HomeCoinFragment $bindings;
    public final Function0<Unit> $onFinished;

    public BindViewsAction(HomeCoinFragment $bindings, Function0<Unit> $onFinished) {
        super(0);
        this.$bindings = $bindings;
        this.$onFinished = $onFinished;
    }

    @Override
    public Object invoke() {
        // The flag is reset before binding, so the bind sees the reset value.
        HomeCoinState.defaultFlag = 0;
        HomeCoinFragment homeCoinFragment = this.$bindings;
        homeCoinFragment.bindViews((ImageView) homeCoinFragment.findView(R.id.coin_img),
                (TextView) this.$bindings.findView(R.id.tv_coin),
                (ConstraintLayout) this.$bindings.findView(R.id.bottom_panel));
        // The callback may be null; binding still happens without it.
        Function0<Unit> onFinished = this.$onFinished;
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
