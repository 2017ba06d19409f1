/*
 * Zero-argument action that logs the sign panel show event, reads the second task flag of the
 * host's task info and, depending on it, submits a sign relation request with the current ref
 * values to one of two result handlers.
 */
package app.task;

import com.weldeza.bridge.coin.TaskInfoEntity;

import analytics.events.EventLogger;
import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Logs the sign panel show event and submits the sign relation request. */
public final class SignInTaskLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final HomeCoinFragment host;
    public final Ref.DoubleRef amount;
    public final Ref.ObjectRef<String> tag;

    public SignInTaskLauncher(HomeCoinFragment host, Ref.DoubleRef amount, Ref.ObjectRef<String> tag) {
        super(0);
        this.host = host;
        this.amount = amount;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        launch();
        return Unit.INSTANCE;
    }

    public final void launch() {
        EventLogger.logSimpleEvent("sign_sp_show");

        TaskInfoEntity taskInfo = host.getTaskInfoEntity();
        // No task info yields no flags, which falls through to a count of 0.
        int[] flags = taskInfo != null ? TaskStatusHelper.INSTANCE.parseTaskFlags(taskInfo) : null;
        Integer coinsNum = flags != null ? ArraysKt.getOrNull(flags, 1) : null;
        int coinsCount = coinsNum != null ? coinsNum : 0;

        // Example: flags {0, 1} give 1 and submit "signin1" with SignResultListener; flags {0},
        // {0, 2} or none give another value and submit "task_for_others" with SignResultForwarder.
        if (coinsCount == 1) {
            SignRelationView view = ComponentLocator.INSTANCE.getInstance(SignRelationView.class);
            // The refs are read at call time, so whatever was stored in them last is sent.
            view.submitSignRelation("signin1", amount.element, tag.element,
                    new SignResultListener(host));
        } else {
            SignRelationView view = ComponentLocator.INSTANCE.getInstance(SignRelationView.class);
            view.submitSignRelation("task_for_others", amount.element, tag.element,
                    new SignResultForwarder(host));
        }
    }
}
