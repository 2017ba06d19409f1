package app.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.coin.task.SignRelationView;
import app.withdraw.WalletTestStart;
import backend.BackendServer.User;
import app.component.registry.ComponentRegistry;

/** The luck card as SignRelationView.showRewardTask opens it: the ad, the reward dialog, the reward submitted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class LuckCardDialogTest {
    @Test
    public void theAdLeadsToTheRewardDialogAndTheSubmittedReward() throws Exception {
        Activity activity = WalletTestStart.start();
        User user = WalletTestStart.backend.user("");
        int before = user.rewards.size();
        ComponentRegistry.get(SignRelationView.class).showRewardTask(activity, null);
        LuckCardDialog card = (LuckCardDialog) ShadowDialog.getLatestDialog();
        card.findViewById(R.id.fl_luck_card_action).performClick();
        WalletTestStart.await(() -> ShadowDialog.getLatestDialog() instanceof RewardDialog2);
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.tv_reward_amount);
        WalletTestStart.await(() -> "100".equals(amount.getText().toString()));
        assertFalse(card.isShowing());
        assertEquals(before + 1, user.rewards.size());
        assertEquals("task_for_others", user.rewards.get(before).get("relation").getAsString());
    }
}
