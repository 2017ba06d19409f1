/*
 * Deferred action that looks up the sign-in gift image, count text and entry layout on a
 * HomeCoinFragment and hands them to bindCoinViews.
 */
package app.task;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.main.res.ResourceIdsC;

public final class BindRewardViewsAction extends Lambda implements Function0 {
    public final HomeCoinFragment host;

    public BindRewardViewsAction(HomeCoinFragment host) {
        super(0);
        this.host = host;
    }

    @Override // app.util.function.callbacks.Callback0
    public Object invoke() {
        // The casts assume each id resolves to the stated widget type; a mismatch throws
        // ClassCastException before bindCoinViews runs.
        this.host.bindCoinViews((ImageView) this.host.findView(ResourceIdsC.ivSignGift), (TextView) this.host.findView(ResourceIdsC.tvSignCount), (ConstraintLayout) this.host.findView(ResourceIdsC.clSignEntry));
        return Unit.INSTANCE;
    }
}
