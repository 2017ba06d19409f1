package app.main.res;

import com.cdandroid.llprojects.R;

public final class ResourceIdsD {
    public static final int rewardDialogLayout = R.layout.dialog_seven_day_sign;
    public static final int resId02 = 2131498837;
    public static final int resId03 = 2131498839;
    public static final int layoutHomeGuide = R.layout.layout_home_guide;
    public static final int layoutShakeHint = R.layout.layout_shake_hint;
    public static final int resId06 = 2131498845;
    public static final int resId07 = 2131498846;
    public static final int resId08 = 2131498842;
    public static final int dialogRewardPopup = R.layout.dialog_reward_popup;
    public static final int dialogLottery = R.layout.dialog_lottery;
    public static final int fragmentSignPage = R.layout.fragment_sign_page;
    public static final int resId12 = 2131498844;
}
