package app.plugin.launcher.shared;

import com.cdandroid.llprojects.R;

/** Views of the coin dialogs. */
public final class MiscIds {
    public static final int actionButton = R.id.fl_luck_card_action;
    public static final int close = R.id.iv_earn_coins_close;
    public static final int closeIcon = R.id.iv_luck_card_close;
    public static final int coin_cv = R.id.coin_cv;
    public static final int coin_root = R.id.coin_root;
    public static final int container = R.id.fl_earn_coins_ad;
    public static final int countText = R.id.tv_countdown;
    public static final int countdownText = R.id.tv_countdown;
    public static final int countdown_close = R.id.countdown_close;
    public static final int countdown_icon = R.id.countdown_icon;
    public static final int earnCoinsButton = R.id.tv_earn_coins;
    public static final int flConfirm = R.id.fl_lottery_confirm;
    public static final int ivClose = R.id.iv_lottery_close;
    public static final int reward_button = R.id.reward_button;
    public static final int reward_close = R.id.reward_close;
    public static final int reward_confirm = R.id.reward_confirm;
    public static final int reward_header = R.id.reward_header;
    public static final int reward_icon = R.id.reward_icon;
    public static final int title = R.id.tv_earn_coins_title;
    public static final int tvLabel = R.id.tv_lottery_label;
    public static final int withdraw_icon = R.id.withdraw_icon;
    public static final int withdraw_price = R.id.withdraw_price;
    public static final int withdraw_progress = R.id.withdraw_progress;
}
