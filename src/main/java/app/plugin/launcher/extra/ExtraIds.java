package app.plugin.launcher.extra;

import com.cdandroid.llprojects.R;

/** Views of the wallet, mine and withdraw record screens. */
public final class ExtraIds {
    public static final int animatedView = R.id.iv_guide_hand;
    public static final int backButton = R.id.fl_back;
    public static final int emptyView = R.id.tv_empty;
    public static final int imageClose = R.id.iv_legend_close;
    public static final int itemEntry = R.id.rl_entry;
    public static final int itemPrivacy = R.id.rl_privacy;
    public static final int itemUserAgreement = R.id.rl_user_agreement;
    public static final int itemWallet = R.id.rl_wallet;
    public static final int iv_icon = R.id.iv_icon;
    public static final int loading_anchor = R.id.loading_anchor;
    public static final int recyclerView = R.id.rv_withdraw_detail;
    public static final int rv_channel_dialog_loading = R.id.rv_channel_dialog_loading;
    public static final int targetView = R.id.tvReminderMarqueeLiveFragment;
    public static final int textAmount = R.id.tv_amount;
    public static final int textBack = R.id.tv_back;
    public static final int textUserId = R.id.tv_user_id;
    public static final int textVersion = R.id.tv_version;
    public static final int textWalletPrice = R.id.tv_wallet_price;
    public static final int textWithdrawLegend = R.id.tv_withdraw_legend;
    public static final int tv_coin = R.id.tv_coin;
    public static final int tv_price = R.id.tv_price;
    public static final int tv_withdraw = R.id.tv_withdraw;
    public static final int tv_withdraw_amount = R.id.tv_withdraw_amount;
    public static final int tv_withdraw_date = R.id.tv_withdraw_date;
    public static final int tv_withdrawn_price = R.id.tv_withdrawn_price;
}
