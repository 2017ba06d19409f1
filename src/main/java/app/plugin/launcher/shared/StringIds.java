package app.plugin.launcher.shared;

import com.cdandroid.llprojects.R;

/** Strings of the coin dialogs. */
public final class StringIds {
    public static final int coin_withdraw_price = R.string.coin_withdraw_price;
    public static final int earnCoinsButton = R.string.earn_coins_button;
    public static final int earnCoinsTitle = R.string.earn_coins_title;
}
