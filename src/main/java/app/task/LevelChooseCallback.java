/*
 * Adapts a two-argument reward result (level and ritId) into the host dialog's three-argument
 * callback by adding the index captured at construction. When invoked, it dismisses the dialog
 * first and then forwards the values to whatever callback the dialog holds at that moment.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LevelChooseCallback extends Lambda<Unit> implements Function2<Double, String, Unit> {
    public final RewardDialog dialog;
    public final int index;

    public LevelChooseCallback(RewardDialog hostDialog, int index) {
        super(2);
        this.dialog = hostDialog;
        this.index = index;
    }

    @Override
    public Unit invoke(Double level, String ritId) {
        double doubleValue = ((Number) level).doubleValue();
        String str = (String) ritId;
        // A null ritId fails here, before the dialog is dismissed or anything is forwarded.
        Intrinsics.checkNotNullParameter(str, "ritId");
        RewardDialog hostDialog = this.dialog;
        int index = this.index;

        // Dismissal happens even when the dialog has no callback set.
        hostDialog.dismiss();
        Function3<Double, String, Integer, Unit> func3 = hostDialog.getCallback();
        if (func3 != null) {
            // The index comes from construction, so each instance is tied to one position.
            func3.invoke(doubleValue, str, index);
        }
        return Unit.INSTANCE;
    }
}
