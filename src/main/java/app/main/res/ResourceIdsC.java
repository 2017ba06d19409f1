package app.main.res;

import com.cdandroid.llprojects.R;

public final class ResourceIdsC {
    public static final int resId01 = 2131297749;
    public static final int tvSignDay4 = R.id.tv_sign_day4;
    public static final int ivSignGift = R.id.iv_sign_gift;
    public static final int resId04 = 2131297274;
    public static final int flRewardPopupAd = R.id.fl_reward_popup_ad;
    public static final int clSignEntry = R.id.cl_sign_entry;
    public static final int resId07 = 2131296341;
    public static final int tvSignDay3 = R.id.tv_sign_day3;
    public static final int tabContent = R.id.tab_content;
    public static final int shakeHintAnchor = R.id.shake_hint_anchor;
    public static final int ivGuideClose = R.id.iv_guide_close;
    public static final int clSignDay5 = R.id.cl_sign_day5;
    public static final int ivShakeHint = R.id.iv_shake_hint;
    public static final int resId14 = 2131297742;
    public static final int resId15 = 2131297300;
    public static final int ivGuideAnim = R.id.iv_guide_anim;
    public static final int resId17 = 2131297750;
    public static final int guideRoot = R.id.guide_root;
    public static final int tvSignDay1 = R.id.tv_sign_day1;
    public static final int clSignDay4 = R.id.cl_sign_day4;
    public static final int resId21 = 2131297291;
    public static final int resId22 = 2131297887;
    public static final int tvRewardPopupHint = R.id.tv_reward_popup_hint;
    public static final int clSignDay1 = R.id.cl_sign_day1;
    public static final int resId25 = 2131296639;
    public static final int resId26 = 2131297824;
    public static final int resId27 = 2131297275;
    public static final int resId28 = 2131296640;
    public static final int resId29 = 2131297277;
    public static final int lotteryWheel = R.id.lottery_wheel;
    public static final int ivLotterySpin = R.id.iv_lottery_spin;
    public static final int resId32 = 2131297833;
    public static final int resId33 = 2131296391;
    public static final int tvSignDay6 = R.id.tv_sign_day6;
    public static final int resId35 = 2131297268;
    public static final int resId36 = 2131297289;
    public static final int ivSignDialogClose = R.id.iv_sign_dialog_close;
    public static final int ivRewardPopupClose = R.id.iv_reward_popup_close;
    public static final int resId39 = 2131297276;
    public static final int resId40 = 2131296658;
    public static final int ivLotteryClose = R.id.iv_lottery_close;
    public static final int ivSignDialogClaim = R.id.iv_sign_dialog_claim;
    public static final int clRewardPopupConfirm = R.id.cl_reward_popup_confirm;
    public static final int tabBar = R.id.tab_bar;
    public static final int clSignDay7 = R.id.cl_sign_day7;
    public static final int tvSignDay7 = R.id.tv_sign_day7;
    public static final int tvSignCount = R.id.tv_sign_count;
    public static final int clSignDay6 = R.id.cl_sign_day6;
    public static final int tvSignDay5 = R.id.tv_sign_day5;
    public static final int resId50 = 2131297493;
    public static final int tvSignDay2 = R.id.tv_sign_day2;
    public static final int clSignDay2 = R.id.cl_sign_day2;
    public static final int clSignDay3 = R.id.cl_sign_day3;
    // The names the seven-day sign dialog (RewardDialog.kt) and the home tab's sign entry helpers use.
    public static final int tv_grid_num1 = tvSignDay1, tv_grid_num2 = tvSignDay2, tv_grid_num3 = tvSignDay3, tv_grid_num4 = tvSignDay4;
    public static final int tv_grid_line2_num1 = tvSignDay5, tv_grid_line2_num2 = tvSignDay6, tv_grid_line2_num3 = tvSignDay7;
    public static final int taskNativeAdContainer = clSignDay1, dialogBottomBanner = clSignDay2, nativeAdTagView = clSignDay3,
            memberBenefitsTitle = clSignDay4, coinBalanceLabel = clSignDay5, mascotCharacterFemale = clSignDay6, tagQuestCard = clSignDay7;
    public static final int missionEntryButton = ivSignDialogClaim, taskNavBackButton = ivSignDialogClose;
    public static final int ivGift = ivSignGift, signRelationImage = ivSignGift, tvSignNum = tvSignCount, signRelationText = tvSignCount,
            clSignContainer = clSignEntry, signRelationLayout = clSignEntry;
}
