package app.main.res;

import com.cdandroid.llprojects.R;

public final class ResourceIdsC {
    public static final int resId01 = 2131297749;
    public static final int resId02 = R.id.tv_sign_day4;
    public static final int resId03 = R.id.iv_sign_gift;
    public static final int resId04 = 2131297274;
    public static final int resId05 = R.id.fl_reward_popup_ad;
    public static final int resId06 = R.id.cl_sign_entry;
    public static final int resId07 = 2131296341;
    public static final int resId08 = R.id.tv_sign_day3;
    public static final int resId09 = R.id.tab_content;
    public static final int resId10 = R.id.shake_hint_anchor;
    public static final int resId11 = R.id.iv_guide_close;
    public static final int resId12 = R.id.cl_sign_day5;
    public static final int resId13 = R.id.iv_shake_hint;
    public static final int resId14 = 2131297742;
    public static final int resId15 = 2131297300;
    public static final int resId16 = R.id.iv_guide_anim;
    public static final int resId17 = 2131297750;
    public static final int resId18 = R.id.guide_root;
    public static final int resId19 = R.id.tv_sign_day1;
    public static final int resId20 = R.id.cl_sign_day4;
    public static final int resId21 = 2131297291;
    public static final int resId22 = 2131297887;
    public static final int resId23 = R.id.tv_reward_popup_hint;
    public static final int resId24 = R.id.cl_sign_day1;
    public static final int resId25 = 2131296639;
    public static final int resId26 = 2131297824;
    public static final int resId27 = 2131297275;
    public static final int resId28 = 2131296640;
    public static final int resId29 = 2131297277;
    public static final int resId30 = R.id.lottery_wheel;
    public static final int resId31 = R.id.iv_lottery_spin;
    public static final int resId32 = 2131297833;
    public static final int resId33 = 2131296391;
    public static final int resId34 = R.id.tv_sign_day6;
    public static final int resId35 = 2131297268;
    public static final int resId36 = 2131297289;
    public static final int resId37 = R.id.iv_sign_dialog_close;
    public static final int resId38 = R.id.iv_reward_popup_close;
    public static final int resId39 = 2131297276;
    public static final int resId40 = 2131296658;
    public static final int resId41 = R.id.iv_lottery_close;
    public static final int resId42 = R.id.iv_sign_dialog_claim;
    public static final int resId43 = R.id.cl_reward_popup_confirm;
    public static final int resId44 = R.id.tab_bar;
    public static final int resId45 = R.id.cl_sign_day7;
    public static final int resId46 = R.id.tv_sign_day7;
    public static final int resId47 = R.id.tv_sign_count;
    public static final int resId48 = R.id.cl_sign_day6;
    public static final int resId49 = R.id.tv_sign_day5;
    public static final int resId50 = 2131297493;
    public static final int resId51 = R.id.tv_sign_day2;
    public static final int resId52 = R.id.cl_sign_day2;
    public static final int resId53 = R.id.cl_sign_day3;
    // The names the seven-day sign dialog (RewardDialog.kt) and the home tab's sign entry helpers use.
    public static final int tv_grid_num1 = resId19, tv_grid_num2 = resId51, tv_grid_num3 = resId08, tv_grid_num4 = resId02;
    public static final int tv_grid_line2_num1 = resId49, tv_grid_line2_num2 = resId34, tv_grid_line2_num3 = resId46;
    public static final int taskNativeAdContainer = resId24, dialogBottomBanner = resId52, nativeAdTagView = resId53,
            memberBenefitsTitle = resId20, coinBalanceLabel = resId12, mascotCharacterFemale = resId48, tagQuestCard = resId45;
    public static final int missionEntryButton = resId42, taskNavBackButton = resId37;
    public static final int ivGift = resId03, signRelationImage = resId03, tvSignNum = resId47, signRelationText = resId47,
            clSignContainer = resId06, signRelationLayout = resId06;
}
