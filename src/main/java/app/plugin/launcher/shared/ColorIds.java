package app.plugin.launcher.shared;

import com.cdandroid.llprojects.R;

/** Colours of the coin dialogs. */
public final class ColorIds {
    public static final int countdown_gold = R.color.countdown_gold;
    public static final int countdown_normal = R.color.countdown_normal;
}
