/*
 * Handles a reward amount and ritId by first passing them to an optional progress callback, then
 * opening the newcomer withdraw dialog. The context and the success and failure callbacks it hands
 * to that dialog are captured at construction. Each invocation opens the dialog again, so invoking
 * it twice opens two dialogs.
 */
package app.task;

import android.content.Context;

import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;
import app.component.registry.ComponentLocator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardClaimAction extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final Function2<Double, String, Unit> onProgress;
    public final Context context;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFailure;

    public RewardClaimAction(Function2<? super Double, ? super String, Unit> func2, Context dialogContext, Function0<Unit> function0, Function0<Unit> function02) {
        super(2);
        this.onProgress = (Function2<Double, String, Unit>) func2;
        this.context = dialogContext;
        this.onSuccess = function0;
        this.onFailure = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Double amount, String ritId) {
        double doubleValue = ((Number) amount).doubleValue();
        String str = (String) ritId;
        // A null ritId fails here, before any callback runs or any dialog opens.
        Intrinsics.checkNotNullParameter(str, "ritId");
        Function2<Double, String, Unit> func2 = this.onProgress;
        if (func2 != null) {
            // The progress callback runs synchronously, before the withdraw dialog is requested.
            func2.invoke(doubleValue, str);
        }
        Context context = this.context;
        Function0<Unit> func0 = this.onSuccess;
        Function0<Unit> func02 = this.onFailure;

        // The view is looked up on every call rather than cached, so it reflects whatever instance
        // the locator holds at that moment.
        SignRelationView view = ComponentLocator.instance.getInstance(SignRelationView.class);
        // The success and failure callbacks are not called here. They are handed to the withdraw
        // dialog for it to decide when to run them.
        view.showWithdrawDialog(context, AdPositionType.NEW_COMER, func0, func02);
        return Unit.INSTANCE;
    }
}
