/*
 * List adapter that renders each PermissionItem into the itemPermission row layout. It resolves
 * the item's title and description resource ids to strings through the application context.
 */
package app.permission;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.device.ids.AppContext;

import app.ui.info.screens.ActivityLayoutIds;
import app.ui.info.screens.ViewIds;
import app.util.ArgChecker;

public final class PermissionAdapter extends BaseQuickAdapter {

    public PermissionAdapter() {
        // No initial data is supplied, so rows appear only after the adapter is given a list.
        super(ActivityLayoutIds.itemPermission, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        PermissionItem permissionItem = (PermissionItem) obj;
        ArgChecker.checkParam(baseViewHolder, "holder");
        ArgChecker.checkParam(permissionItem, "item");
        // getViewOrNull tolerates a layout that lacks the view, so each text is set only when its
        // view exists. The title and description are handled independently.
        TextView titleView = (TextView) baseViewHolder.getViewOrNull(ViewIds.tvPermissionTitle);
        if (titleView != null) {
            titleView.setText(AppContext.getContext().getString(permissionItem.title));
        }
        TextView descView = (TextView) baseViewHolder.getViewOrNull(ViewIds.tvPermissionDesc);
        if (descView != null) {
            descView.setText(AppContext.getContext().getString(permissionItem.desc));
        }
    }
}
