package app.dialog;

import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Task listener that ignores the task info it receives.
 */
public final class NoOpTaskInfoCallback
extends Lambda<Unit>
implements Function1<TaskInfoEntity, Unit> {
    public static final NoOpTaskInfoCallback INSTANCE = new NoOpTaskInfoCallback();

    public NoOpTaskInfoCallback() {
        super(1);
    }

    @Override
    public Unit invoke(TaskInfoEntity taskInfoEntity) {
        return Unit.INSTANCE;
    }
}
