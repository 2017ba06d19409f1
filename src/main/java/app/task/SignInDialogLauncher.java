/*
 * Two-argument callback that passes the amount and ritId to an optional caller callback, then
 * shows the located sign view's withdraw dialog for the sign-in ad position, handing over the
 * stored context with the show and dismiss actions.
 */
package app.task;

import android.content.Context;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes the amount and ritId to the optional callback, then shows the
 * sign-in dialog.
 */
public final class SignInDialogLauncher extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final Function2<Double, String, Unit> callback;
    public final Context context;
    public final Function0<Unit> onShow;
    public final Function0<Unit> onDismiss;

    public SignInDialogLauncher(Function2<? super Double, ? super String, Unit> callback,
                                Context context, Function0<Unit> onShow,
                                Function0<Unit> onDismiss) {
        super(2);
        // Unchecked cast from the wildcard type so the boxed arguments can be passed straight
        // through in invoke.
        this.callback = (Function2<Double, String, Unit>) callback;
        this.context = context;
        this.onShow = onShow;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Double d, String r) {
        double v = ((Number) d).doubleValue();
        String r1 = (String) r;
        // A null ritId throws before the callback runs or the dialog is shown.
        Intrinsics.checkNotNullParameter(r1, "ritId");
        if (callback != null) {
            callback.invoke(v, r1);
        }

        Context ctx = context;
        Function0<Unit> show = onShow;
        Function0<Unit> dismiss = onDismiss;
        SignRelationView view = ComponentLocator.INSTANCE.getInstance(SignRelationView.class);
        // Shown even when no callback was supplied; the callback runs first.
        view.showWithdrawDialog(ctx, AdPositionType.SIGN_IN, show, dismiss);
        return Unit.INSTANCE;
    }
}
