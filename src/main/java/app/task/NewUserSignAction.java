package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import analytics.events.EventLogger;
import app.component.registry.ComponentLocator;
import app.coin.model.TaskPanelApi;

/**
 * Logs which sign state applies, then shows the sign dialog for the stored source and variant.
 */
public final class NewUserSignAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeCoinFragment owner;
    public final TaskPanelApi signInfo;
    public final int sourceId;
    public final int variant;

    public NewUserSignAction(HomeCoinFragment homeCoinFragment, int i, int i2, TaskPanelApi taskPanelApi) {
        super(0);
        this.owner = homeCoinFragment;
        this.sourceId = i;
        this.variant = i2;
        this.signInfo = taskPanelApi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        String str;
        if (this.owner == null) {
            // Throwing null raises NullPointerException when owner is null, before anything is
            // logged.
            throw null;
        }
        // The ready state wins, so "sign" is logged even when the task is disabled. Otherwise the
        // label depends on isTaskEnabled.
        if (ComponentLocator.instance.getInstance(TaskPanelApi.class).isReady()) {
            str = "sign";
        } else {
            str = ComponentLocator.instance.getInstance(TaskPanelApi.class).isTaskEnabled() ? "day_sign" : "no_sign";
        }
        EventLogger.logEventWithLongs("new_user_sign", str, null, null, null, null, null, null, null, null, null, 2044, null);
        // TaskClickAction is left out of the build (see the README), so the sign flow ends with no follow-up.
        this.owner.showSignRewardDialog(this.sourceId, this.variant, null);
        return Unit.INSTANCE;
    }
}
