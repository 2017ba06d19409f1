/*
 * No-argument click action that branches on permission and login. With both, it stops the
 * fragment's task when the panel is idle and the task is disabled, then asks the page listener to
 * resume with the fragment's Activity or null. Otherwise it loads content if a load is pending,
 * else shows the empty state, and also prompts login when not logged in.
 */
package app.task;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.coin.model.TaskPanelApi;

import bridge.walk.api.WalkBridge;
import app.component.registry.ComponentLocator;
import app.text.base.page.PageListener;

public final class TaskClickAction extends Lambda implements Function0 {

    public final HomeCoinFragment fragment;
    public final TaskPanelApi panel;

    public TaskClickAction(HomeCoinFragment fragment, TaskPanelApi panel){
        super(0);
        this.fragment = fragment;
        this.panel = panel;
    }

    @Override
    public Object invoke() {


        WalkBridge bridge = (WalkBridge) ComponentLocator.instance.get(WalkBridge.class);
        PermissionUtil util = PermissionUtil.instance;
        boolean hasPermission = util.hasPermission();
        if (hasPermission && bridge.isLogin()) {

            // stopTask is skipped while the panel is loading, whatever the enabled flag says.
            if ((!panel.isLoading())) {
                if (!panel.isTaskEnabled())
                    fragment.stopTask();
            }
            ((PageListener) ComponentLocator.instance.get(PageListener.class)).resumePage(fragment.getContext() instanceof Activity ? (Activity)fragment.getContext() : null, null);
        } else {

            if (fragment.pendingLoad == true) {
                fragment.loadContent();
            } else fragment.showEmpty();

            if (!bridge.isLogin()) {
                fragment.showLogin();
            }
        }

        return Unit.INSTANCE;
    }


}
