/*
 * Submits a sign relation of type task_for_others through the located SignRelationView. It passes
 * the stored amount as a number and the note, with SignRewardHandler as the completion handler.
 */
package app.withdraw;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportTaskAction extends Lambda<Unit> implements Function0<Unit> {
    public final String amount;
    public final String note;

    public ReportTaskAction(String str, String str2) {
        super(0);
        this.amount = str;
        this.note = str2;
    }

    public Unit invoke() {
        SignRelationView signRelationView = ComponentLocator.INSTANCE.getInstance(SignRelationView.class);
        String str = this.amount;
        // A null amount becomes 0.0 and a null note becomes an empty string; a non-numeric amount
        // makes parseDouble throw NumberFormatException.
        double parseDouble = str != null ? Double.parseDouble(str) : 0.0d;
        String str2 = this.note;
        signRelationView.submitSignRelation("task_for_others", parseDouble, str2 != null ? str2 : "", SignRewardHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
