package app.task;

import android.app.Activity;

import app.util.function.callbacks.Callback0;
import app.util.function.PhraseUtilPkg.ArgChecker;
import app.util.function.PhraseUtilPkg.ExpressAdListener;
import app.util.VoidValue;

import app.analytics.events.registry.ModuleRegistry;
import app.coin.model.TaskPanelApi;

/**
 * Shows the lottery dialog only when the task panel reports a reward and it has not already been
 * shown today.
 */
public final class ShowRewardDialogAction extends ExpressAdListener implements Callback0 {
    public final HomeCoinFragment host;

    public ShowRewardDialogAction(HomeCoinFragment host) {
        super(0);
        this.host = host;
    }

    @Override // app.util.function.callbacks.Callback0
    public Object invoke() {
        if (ModuleRegistry.instance.get(TaskPanelApi.class).hasReward() && !PrefsHolder.prefs.isShownToday()) {
            // The activity comes from the host fragment; the check below throws if it is null
            // instead of building the dialog.
            Activity activity = HomeCoinFragment.activityOf(this.host);
            ArgChecker.checkParam(activity, "context");
            new LotteryDialog(activity, null).show();
        }
        return VoidValue.INSTANCE;
    }
}
