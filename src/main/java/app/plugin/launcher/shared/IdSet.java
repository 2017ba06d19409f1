package app.plugin.launcher.shared;

import com.cdandroid.llprojects.R;

/** Layouts of the coin dialogs. */
public final class IdSet {
    public static final int dialog_coin_countdown = R.layout.dialog_coin_countdown;
    public static final int dialog_coin_reward = R.layout.dialog_coin_reward;
    public static final int dialog_withdraw = R.layout.dialog_withdraw;
    public static final int earnCoinsDialog = R.layout.dialog_earn_coins;
    public static final int lotteryDialog = R.layout.dialog_lottery_withdraw;
    public static final int luckCardLayout = R.layout.dialog_luck_card;
}
