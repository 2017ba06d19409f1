package app.plugin.launcher.extra;

import com.cdandroid.llprojects.R;

/** Strings of the wallet, mine and withdraw record screens. */
public final class TextIds {
    public static final int logonFailed = R.string.logon_failed;
    public static final int mine_privacy_agreement_title = R.string.mine_privacy_agreement_title;
    public static final int mine_user_agreement_title = R.string.mine_user_agreement_title;
    public static final int mine_wallet_item_price = R.string.mine_wallet_item_price;
    public static final int mine_withdraw_legend_th = R.string.mine_withdraw_legend_th;
    public static final int mine_withdraw_price = R.string.mine_withdraw_price;
    public static final int withdraw = R.string.withdraw;
    public static final int withdrawn = R.string.withdrawn;
}
