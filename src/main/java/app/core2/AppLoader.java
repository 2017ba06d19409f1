package app.core2;

import android.app.Activity;
import android.content.Intent;

import app.dialog.FragmentHostActivity;

/** Opens the wallet: FragmentHostActivity hosting WalletFragment. */
public final class AppLoader {
    public static void initDefault(Activity activity) {
        activity.startActivity(new Intent(activity, FragmentHostActivity.class));
        activity.overridePendingTransition(0, 0);
    }
}
