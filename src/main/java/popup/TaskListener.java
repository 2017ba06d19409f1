package popup;

import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Keeps the home data that TaskPanelApi loads for the popups (null when the load failed). */
public final class TaskListener extends Lambda<Unit> implements Function1<TaskInfoEntity, Unit> {
    public static final TaskListener INSTANCE = new TaskListener();

    public TaskListener() {
        super(1);
    }

    @Override
    public Unit invoke(TaskInfoEntity entity) {
        PopupState.current = entity;
        return Unit.INSTANCE;
    }
}
