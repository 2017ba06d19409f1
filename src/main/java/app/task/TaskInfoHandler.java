/*
 * Receives task info for the home coin screen. It stores the entity on the fragment, refreshes the
 * coin UI, then turns the flags parsed from the entity into the busy state and the claimed count.
 */
package app.task;

import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaskInfoHandler extends Lambda<Unit> implements Function1<TaskInfoEntity, Unit> {
    public final HomeCoinFragment owner;

    public TaskInfoHandler(HomeCoinFragment homeCoinFragment) {
        super(1);
        this.owner = homeCoinFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(TaskInfoEntity obj) {
        TaskInfoEntity taskInfoEntity = (TaskInfoEntity) obj;
        HomeCoinFragment homeCoinFragment = this.owner;
        // A null entity fails here, before anything on the fragment changes.
        Intrinsics.checkNotNullExpressionValue(taskInfoEntity, "it");
        homeCoinFragment.setTaskInfoEntity(taskInfoEntity);
        this.owner.refreshCoinUi();
        // Only flag indices 2 and 3 are used. A 0 at index 2 means signed, and index 3 is passed
        // straight to updateClaimedCount. The array must hold at least 4 entries.
        int[] parseTaskFlags = TaskStatusHelper.INSTANCE.parseTaskFlags(taskInfoEntity);
        int i = parseTaskFlags[0];
        int i2 = parseTaskFlags[1];
        HomeCoinFragment homeCoinFragment2 = this.owner;
        boolean z = false;
        if (parseTaskFlags[2] == 0) {
            z = true;
        }
        // For example, flags {1, 1, 0, 4} set busy to true and the claimed count to 4, while a 1
        // at index 2 sets busy to false.
        homeCoinFragment2.setBusy(z);
        this.owner.updateClaimedCount(parseTaskFlags[3]);
        return Unit.INSTANCE;
    }
}
