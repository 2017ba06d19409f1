/*
 * Points the heads-up RemoteViews at the notification_heads_up layout resource.
 */
package app.notification.ui;

import com.cdandroid.llprojects.R;

public final class LayoutRes2 {
    public static final int layoutId = R.layout.notification_heads_up;
}
