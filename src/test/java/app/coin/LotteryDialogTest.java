package app.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;

import com.cdandroid.llprojects.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.withdraw.WalletTestStart;
import backend.BackendServer.User;

/** The 0.3 yuan daily withdrawal, as MainActivity opens the lottery dialog: confirm, the ad, the withdrawal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class LotteryDialogTest {
    private Activity activity;
    private User user;

    @Before
    public void setUp() throws Exception {
        activity = WalletTestStart.start();
        user = WalletTestStart.backend.user("");
        user.withdraws.clear();
    }

    private LotteryDialog confirm() {
        LotteryDialog dialog = new LotteryDialog(activity, null);
        dialog.show();
        dialog.findViewById(R.id.fl_lottery_confirm).performClick();
        return dialog;
    }

    @Test
    public void confirmWatchesTheAdAndWithdrawsTheDailyLevel() throws Exception {
        user.coins = 3500;
        LotteryDialog dialog = confirm();
        WalletTestStart.await(() -> !dialog.isShowing());
        assertEquals(1, user.withdraws.size());
        assertEquals("withdraw_deposit_3_every_day", user.withdraws.get(0).get("relation").getAsString());
        assertEquals(500, user.coins);
    }

    @Test
    public void aRefusalShowsTheFailureToast() throws Exception {
        user.coins = 100;
        LotteryDialog dialog = confirm();
        WalletTestStart.await(() -> !dialog.isShowing());
        assertEquals("提现失败，请稍候再试", ShadowToast.getTextOfLatestToast());
        assertFalse(user.withdraws.size() > 0);
    }
}
