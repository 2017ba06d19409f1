package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cdandroid.llprojects.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.coin.EarnCoinsDialog;
import app.coin.task.WithdrawState;
import app.dialog.FragmentHostActivity;
import backend.BackendServer.User;

/** The wallet as FragmentHostActivity hosts it: the levels from the server, and what tapping one leads to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class WalletFragmentTest {
    private User user;
    private RecyclerView levels;

    @Before
    public void openWallet() throws Exception {
        WalletTestStart.start();
        user = WalletTestStart.backend.user("");
        user.withdraws.clear();
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        levels = host.findViewById(R.id.rvWithdrawListLiveFragment);
        WalletTestStart.await(() -> levels.getAdapter().getItemCount() == 3);
        levels.measure(0, 0);
        levels.layout(0, 0, 1000, 2000);
    }

    private void tapFirstLevel(int coins) {
        WithdrawState.INSTANCE.setDefaultValue(String.valueOf(coins));
        levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_withdraw).performClick();
    }

    @Test
    public void tooFewCoinsForTheLevelLeadToTheEarnCoinsDialog() {
        assertEquals("0.3元", ((TextView) levels.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price)).getText().toString());
        tapFirstLevel(1000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof EarnCoinsDialog);
    }

    @Test
    public void enoughCoinsLeadToTheRedeemDialogAndTheServersWithdrawal() throws Exception {
        user.coins = 5000;
        tapFirstLevel(5000);
        Dialog redeem = ShadowDialog.getLatestDialog();
        assertEquals("0.3元", ((TextView) redeem.findViewById(R.id.withdraw_price)).getText().toString());
        WalletTestStart.await(() -> user.withdraws.size() == 1);
        assertEquals(2000, user.coins);
        assertEquals(1, user.withdraws.get(0).get("levelId").getAsInt());
    }
}
