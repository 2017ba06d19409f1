/*
 * Handles a reward result in two steps. It first notifies an optional progress listener. It then
 * asks the SignRelationView component to load withdraw info for the stored context and ad
 * position, passing the shown, failed and dismissed callbacks. All arguments are captured at
 * construction, so every invocation repeats the same load with the same inputs.
 */
package app.task;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;

public final class RewardCallback extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final AdPositionType currentAdType;
    public final Function0<Unit> onDismissed;
    public final Function0<Unit> onFailed;
    public final Function0<Unit> onShown;
    public final Function2<Double, String, Unit> progressListener;
    public final Context context;

    public RewardCallback(Function2<? super Double, ? super String, Unit> function2, Context context, AdPositionType adPositionType, Function0<Unit> function0, Function0<Unit> function1, Function0<Unit> function02) {
        super(2);
        this.progressListener = (Function2<Double, String, Unit>) function2;
        this.context = context;
        this.currentAdType = adPositionType;
        this.onShown = function0;
        this.onFailed = function1;
        this.onDismissed = function02;
    }

    public final void invoke(double amount, String ritId) {
        Intrinsics.checkNotNullParameter(ritId, "ritId");

        Function2<Double, String, Unit> function2 = this.progressListener;
        // The listener may be null; the withdraw-info load still runs in that case.
        if (function2 != null) {
            function2.invoke(Double.valueOf(amount), ritId);
        }

        Context context = this.context;
        AdPositionType currentAdType = this.currentAdType;
        Function0<Unit> function0 = this.onShown;
        Function0<Unit> function1 = this.onFailed;
        Function0<Unit> function02 = this.onDismissed;
        // This runs after the listener returns, so whatever the listener records from this amount
        // is already in place when loading starts.
        ComponentLocator.INSTANCE.getInstance(SignRelationView.class).loadWithdrawInfo(context, currentAdType, function0, function1, function02);
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Double d, String str) {
        // Unboxing here means a null amount throws before the listener is reached.
        invoke(d.doubleValue(), str);
        return Unit.INSTANCE;
    }
}
