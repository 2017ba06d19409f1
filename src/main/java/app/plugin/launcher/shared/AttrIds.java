package app.plugin.launcher.shared;

import com.cdandroid.llprojects.R;

/** Animations of the coin dialogs. */
public final class AttrIds {
    public static final int withdraw_icon_anim = R.anim.withdraw_icon_anim;
}
