/*
 * Names the icon, title and text view ids in the heads-up layout that buildHeadsUpView fills.
 */
package app.notification.ui;

import com.cdandroid.llprojects.R;

public final class ViewIds {
    public static final int iconId = R.id.iv_heads_up_icon;
    public static final int textId = R.id.tv_heads_up_text;
    public static final int titleId = R.id.tv_heads_up_title;
}
