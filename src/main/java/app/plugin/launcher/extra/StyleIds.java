package app.plugin.launcher.extra;

import com.cdandroid.llprojects.R;

/** Layouts of the wallet, mine and withdraw record screens. */
public final class StyleIds {
    public static final int dialog_loading = R.layout.guide_withdraw;
    public static final int dialog_withdraw = R.layout.dialog_withdraw_legend;
    public static final int fragment_mine = R.layout.fragment_mine;
    public static final int guideLayout = R.layout.guide_red_package;
    public static final int item_wallet = R.layout.item_wallet;
    public static final int item_withdraw_detail = R.layout.item_withdraw_detail;
    public static final int listLayout = R.layout.activity_withdraw_detail;
    public static final int popup_amount = R.layout.popup_amount;
}
