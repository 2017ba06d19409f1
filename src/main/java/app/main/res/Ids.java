package app.main.res;

import com.cdandroid.llprojects.R;

/** The views of the first sign-in dialog (layout dialog_sign_in). */
public final class Ids {
    public static final int clRoot = R.id.cl_root;
    public static final int ivClaim = R.id.iv_claim;
    public static final int ivClose = R.id.iv_close;
    public static final int ivSign = R.id.iv_sign;
    public static final int pbSignProgress = R.id.pb_sign_progress;
    public static final int tvCountdown = R.id.tv_countdown;
    public static final int tvSignProgress = R.id.tv_sign_progress;
}
