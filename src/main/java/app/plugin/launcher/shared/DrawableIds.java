package app.plugin.launcher.shared;

import com.cdandroid.llprojects.R;

/** Backgrounds of the coin dialogs, plain and gold. */
public final class DrawableIds {
    public static final int countdown_bg = R.drawable.countdown_bg;
    public static final int countdown_bg_gold = R.drawable.countdown_bg_gold;
    public static final int countdown_icon = R.drawable.countdown_icon;
    public static final int countdown_icon_gold = R.drawable.countdown_icon_gold;
    public static final int reward_bg = R.drawable.reward_bg;
    public static final int reward_bg_gold = R.drawable.reward_bg_gold;
    public static final int reward_button = R.drawable.reward_button;
    public static final int reward_button_gold = R.drawable.reward_button_gold;
    public static final int reward_header = R.drawable.reward_header;
    public static final int reward_header_gold = R.drawable.reward_header_gold;
    public static final int reward_icon = R.drawable.reward_icon;
    public static final int reward_icon_gold = R.drawable.reward_icon_gold;
}
