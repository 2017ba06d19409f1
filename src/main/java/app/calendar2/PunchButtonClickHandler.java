package app.calendar2;

import android.app.Dialog;
import android.content.Context;

import com.weldeza.bridge.coin.MakeMoneyItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import analytics.events.EventLogger;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.coin.model.TaskPanelApi;
import app.text.base.page.PageListener;
import app.ui.decoration.dialog.LoadingDialog;

/**
 * Handles a punch-dialog button tap. It logs which button was pressed and, if the task panel
 * allows it and the fragment still has a context, shows the fragment's loading dialog and loads a
 * page. The page result goes to a PunchPageListener carrying the fragment, the tapped dialog, the
 * context and the item's task name.
 */
public final class PunchButtonClickHandler extends Lambda<Unit> implements Function2<Dialog, Boolean, Unit> {
    public final MakeMoneyFragment host;
    public final MakeMoneyItemBean item;

    public PunchButtonClickHandler(MakeMoneyFragment host, MakeMoneyItemBean item) {
        super(2);
        this.host = host;
        this.item = item;
    }

    @Override
    public Unit invoke(Dialog p1, Boolean p2) {
        Dialog dialog = (Dialog) p1;
        // True selects the "punch_2" event name and false selects "punch_1".
        boolean isReward = (Boolean) p2;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (isReward) {
            EventLogger.logEventWithInteger("punch_2_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        } else {
            EventLogger.logEventWithInteger("punch_1_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        }
        String taskName = item.getTaskName();
        // If the panel refuses, the tap is only logged.
        if (ComponentLocator.INSTANCE.getInstance(TaskPanelApi.class).canShowTask(host.getContext())) {
            Context context = host.getContext();
            // getContext() is null once the fragment is detached, and then nothing is shown or
            // loaded.
            if (context != null) {
                // Reuse the fragment's loading dialog, creating it on first use
                LoadingDialog loadingDialog = host.loadingDialog;
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context, null, null, 6, null);
                }
                // Stored back so later taps reuse the same dialog instance.
                host.loadingDialog = loadingDialog;
                loadingDialog.show();
                ComponentRegistry.INSTANCE.getInstance(PageListener.class)
                        .loadPage(host.getActivity(), new PunchPageListener(host, dialog, context, taskName));
            }
        }
        return Unit.INSTANCE;
    }
}
