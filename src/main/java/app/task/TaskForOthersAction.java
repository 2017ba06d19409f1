/*
 * Defers submission of a task_for_others sign relation through SignRelationView. The amount and
 * rit id are read from shared reference cells, and SignRewardHandler.INSTANCE is passed as the
 * handler.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;

public final class TaskForOthersAction extends Lambda<Unit> implements Function0<Unit> {
    public final Ref.DoubleRef amountRef;
    public final Ref.ObjectRef<String> ritIdRef;

    public TaskForOthersAction(Ref.DoubleRef doubleRef, Ref.ObjectRef<String> objectRef) {
        super(0);
        this.amountRef = doubleRef;
        this.ritIdRef = objectRef;
    }

    @Override
    public final Unit invoke() {
        // The cells are read at call time, not at construction, so values written into them later
        // (for example by ResultSetter) are the ones sent.
        ComponentLocator.INSTANCE.getInstance(SignRelationView.class).submitSignRelation("task_for_others", this.amountRef.element, this.ritIdRef.element, SignRewardHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
