package app.core.ui.res;

import com.cdandroid.llprojects.R;

/** Animations of the wallet host screen. */
public final class HostAnims {
    public static final int dialog_enter = R.anim.wallet_host_enter;
    public static final int dialog_exit = R.anim.wallet_host_exit;
}
