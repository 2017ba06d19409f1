package app.plugin.launcher.extra;

import com.cdandroid.llprojects.R;

/** Icons of the wallet's withdraw levels. */
public final class BoolIds {
    public static final int ic_withdrawable = R.drawable.ic_withdrawable;
    public static final int ic_withdrawn = R.drawable.ic_withdrawn;
}
