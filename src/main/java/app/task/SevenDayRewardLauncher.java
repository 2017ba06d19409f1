/*
 * Three-argument callback that first hands the amount, ritId and day count to an optional caller
 * callback, then asks the located sign view to load withdraw info for the seven-day-reward ad
 * position with the stored context and dismiss action.
 */
package app.task;

import android.content.Context;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the amount, ritId and count to the optional callback, then loads
 * the seven-day-reward withdraw info.
 */
public final class SevenDayRewardLauncher extends Lambda<Unit> implements Function3<Double, String, Integer, Unit> {
    public final Function3<Double, String, Integer, Unit> callback;
    public final Context context;
    public final Function0<Unit> onDismiss;

    public SevenDayRewardLauncher(Function3<? super Double, ? super String, ? super Integer, Unit> callback,
                                  Context context, Function0<Unit> onDismiss) {
        super(3);
        // Unchecked cast from the wildcard type so the boxed arguments can be passed straight
        // through in invoke.
        this.callback = (Function3<Double, String, Integer, Unit>) callback;
        this.context = context;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Double d, String r, Integer daysIn) {
        double v = ((Number) d).doubleValue();
        String r1 = (String) r;
        int days = ((Number) daysIn).intValue();
        // A null ritId throws before the callback or the view call, so neither runs.
        Intrinsics.checkNotNullParameter(r1, "ritId");
        if (callback != null) {
            callback.invoke(v, r1, days);
        }

        Context ctx = context;
        Function0<Unit> dismiss = onDismiss;
        SignRelationView view = ComponentLocator.INSTANCE.getInstance(SignRelationView.class);
        // Runs whether or not a callback was supplied, and always after it.
        view.loadWithdrawInfo(ctx, AdPositionType.SEVEN_DAY_REWARD,
                EmptyAction.INSTANCE, dismiss, UnitFunction.instance);
        return Unit.INSTANCE;
    }
}
