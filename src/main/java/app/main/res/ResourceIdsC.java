package app.main.res;

public final class ResourceIdsC {
    public static final int resId01 = 2131297749;
    public static final int resId02 = 2131297788;
    public static final int resId03 = 2131296636;
    public static final int resId04 = 2131297274;
    public static final int resId05 = 2131296333;
    public static final int resId06 = 2131297296;
    public static final int resId07 = 2131296341;
    public static final int resId08 = 2131297787;
    public static final int resId09 = 2131297994;
    public static final int resId10 = 2131297792;
    public static final int resId11 = 2131296661;
    public static final int resId12 = 2131297285;
    public static final int resId13 = 2131296645;
    public static final int resId14 = 2131297742;
    public static final int resId15 = 2131297300;
    public static final int resId16 = 2131296652;
    public static final int resId17 = 2131297750;
    public static final int resId18 = 2131297823;
    public static final int resId19 = 2131297785;
    public static final int resId20 = 2131297284;
    public static final int resId21 = 2131297291;
    public static final int resId22 = 2131297887;
    public static final int resId23 = 2131297768;
    public static final int resId24 = 2131297281;
    public static final int resId25 = 2131296639;
    public static final int resId26 = 2131297824;
    public static final int resId27 = 2131297275;
    public static final int resId28 = 2131296640;
    public static final int resId29 = 2131297277;
    public static final int resId30 = 2131297336;
    public static final int resId31 = 2131297821;
    public static final int resId32 = 2131297833;
    public static final int resId33 = 2131296391;
    public static final int resId34 = 2131297790;
    public static final int resId35 = 2131297268;
    public static final int resId36 = 2131297289;
    public static final int resId37 = 2131296389;
    public static final int resId38 = 2131296390;
    public static final int resId39 = 2131297276;
    public static final int resId40 = 2131296658;
    public static final int resId41 = 2131296710;
    public static final int resId42 = 2131296638;
    public static final int resId43 = 2131297292;
    public static final int resId44 = 2131297927;
    public static final int resId45 = 2131297287;
    public static final int resId46 = 2131297791;
    public static final int resId47 = 2131297884;
    public static final int resId48 = 2131297286;
    public static final int resId49 = 2131297789;
    public static final int resId50 = 2131297493;
    public static final int resId51 = 2131297786;
    public static final int resId52 = 2131297282;
    public static final int resId53 = 2131297283;
    // The names the seven-day sign dialog (RewardDialog.kt) and the home tab's sign entry helpers use.
    public static final int tv_grid_num1 = resId19, tv_grid_num2 = resId51, tv_grid_num3 = resId08, tv_grid_num4 = resId02;
    public static final int tv_grid_line2_num1 = resId49, tv_grid_line2_num2 = resId34, tv_grid_line2_num3 = resId46;
    public static final int taskNativeAdContainer = resId24, dialogBottomBanner = resId52, nativeAdTagView = resId53,
            memberBenefitsTitle = resId20, coinBalanceLabel = resId12, mascotCharacterFemale = resId48, tagQuestCard = resId45;
    public static final int missionEntryButton = resId42, taskNavBackButton = resId37;
    public static final int ivGift = resId03, signRelationImage = resId03, tvSignNum = resId47, signRelationText = resId47,
            clSignContainer = resId06, signRelationLayout = resId06;
}
