package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.cdandroid.llprojects.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.Await;
import app.TestAds;
import app.coin.model.TaskPanelApi;
import app.core.logic.user.UserDataRefreshEvent;
import app.dialog.MainActivity;
import app.storage2.MmkvStore;
import backend.BackendServer;
import app.component.registry.ComponentLocator;

/**
 * The home coin tab, tab 0 of MainActivity, in the app as its own start sets it up, with the backend stand-in serving
 * the home data and the rewards; each ad plays as a watched reward video (TestAds).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCoinFragmentTest {
    private static BackendServer backend;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeCoinFragment home;

    @BeforeClass
    public static void server() throws Exception {
        backend = BackendServer.shared(); // and the server setting, before the app starts
    }

    @Before
    public void startTab() throws Exception {
        BackendServer.User user = user(); // each test starts with a new user on the server
        user.coins = 0;
        user.taskStatus.clear();
        user.rewards.clear();
        user.withdraws.clear();
        MmkvStore.accessor.putBoolean("h_f_s_c", false); // and no first sign yet
        TestAds.playRewardedAds();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        home = (HomeCoinFragment) activity.tabController.getCurrentFragment();
        Await.until(() -> home.getTaskInfoEntity() != null);
    }

    @After
    public void stopTab() {
        controller.destroy();
        ValueAnimator.setDurationScale(1f);
    }

    /** The server's state of the app's user (the stand-in's user of a request that names none). */
    private BackendServer.User user() {
        return backend.user("");
    }

    private int done(String task) {
        return user().taskStatus.containsKey(task) ? user().taskStatus.get(task).get("done").getAsInt() : 0;
    }

    private Dialog dialog(Class<?> type) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        Await.until(() -> {
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(shown) && shown.isShowing()) found[0] = shown;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Every start shows the new-user packet (it opens by itself after 6 s), then the first sign: closed here. */
    private void passStartDialogs() throws InterruptedException {
        dialog(RewardPopupDialog.class).findViewById(R.id.iv_reward_popup_close).performClick();
        dialog(SignInDialog.class).findViewById(R.id.iv_close).performClick();
    }

    private String text(int id) {
        return ((TextView) home.requireView().findViewById(id)).getText().toString();
    }

    /** The event the app posts when the user's data changed: the main screen reloads the home data. */
    private void refresh() {
        EventBus.getDefault().post(new UserDataRefreshEvent());
    }

    @Test
    public void tabShowsBalanceMoneyProgressAndCountdownAndARefreshUpdatesThem() throws Exception {
        passStartDialogs();
        assertEquals("余额:0 金币", text(R.id.tv_balance));
        long left = ((cn.iwgang.countdownview.CountdownView) home.requireView().findViewById(R.id.countdown_view)).getRemainTime();
        assertTrue(left > 0 && left <= 3_600_000);
        user().coins = 2900;
        refresh();
        Await.until(() -> text(R.id.tv_balance).equals("余额:2900 金币"));
        assertEquals("0.29 元", text(R.id.tv_amount));
        assertEquals("96%", text(R.id.tv_progress));
    }

    @Test
    public void newUserPacketOpensAfterItsDelayAndItsAdRewardIsSubmitted() throws Exception {
        dialog(RewardPopupDialog.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        dialog(app.coin.RewardDialog.class);
        Await.until(() -> done("task_new_user") == 1);
        assertEquals(500, user().coins);
    }

    @Test
    public void firstAndLaterSignsTakeTheirOwnDialogsAndTheRewardReachesTheServer() throws Exception {
        dialog(RewardPopupDialog.class).findViewById(R.id.iv_reward_popup_close).performClick();
        dialog(SignInDialog.class).findViewById(R.id.iv_claim).performClick();
        Await.until(() -> text(R.id.tv_balance).equals("余额:100 金币")); // submitted, and the tab reloaded
        assertEquals(1, done("signin1"));
        assertTrue(PrefsHolder.prefs.isFirstSignInCompleted() && PrefsHolder.prefs.isSignedInToday());
        home.showSignRewardDialog(0, 1, null);
        dialog(SignRewardDialog.class);
    }

    @Test
    public void homeRedPacketShowsProgressAndPaysOutThroughItsAd() throws Exception {
        passStartDialogs();
        home.requireView().findViewById(R.id.iv_red_packet).performClick();
        Dialog packet = dialog(RedPacketDialog.class);
        assertEquals("0/5", ((TextView) packet.findViewById(R.id.tv_progress)).getText().toString());
        packet.findViewById(R.id.iv_receive).performClick();
        dialog(app.coin.RewardDialog2.class);
        Await.until(() -> done("task_for_others") == 1);
        assertEquals(100, user().coins);
    }

    @Test
    public void lotteryOpensAfterFiveRewardsAndLeadsOnAsItsSlotSays() throws Exception {
        passStartDialogs();
        home.requireView().findViewById(R.id.iv_red_packet).performClick();
        dialog(RedPacketDialog.class).findViewById(R.id.iv_task).performClick();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(LotteryDialog.class::isInstance)); // a toast
        for (int i = 0; i < 5; i++) {
            user().taskStatus.get("task_for_others").addProperty("done", i + 1);
        }
        refresh();
        Await.until(() -> ComponentLocator.getInstance(TaskPanelApi.class).hasReward());
        home.requireView().findViewById(R.id.iv_red_packet).performClick();
        dialog(RedPacketDialog.class).findViewById(R.id.iv_task).performClick();
        LotteryDialog lottery = (LotteryDialog) dialog(LotteryDialog.class);
        lottery.startSpin(); // under 3000 coins the wheel stops on 2 or 6: the luck card
        Thread.sleep(5000); // the wheel turns on its own thread for 5 s before it slows down to its slot
        dialog(app.coin.LuckCardDialog.class);
    }

    @Test
    public void sevenDayClaimMarksItsDay() throws Exception {
        passStartDialogs();
        home.requireView().findViewById(R.id.cl_sign_entry).performClick();
        dialog(RewardDialog.class).findViewById(R.id.cl_sign_day1).performClick();
        Await.until(() -> done("task_7days") == 1);
        Await.until(() -> text(R.id.tv_sign_day1).equals("已领取"));
        assertEquals(1, home.getClaimedCount());
    }

    @Test
    public void chargingCountsCoinsUpToTheCapAndTheClaimSubmitsThem() throws Exception {
        passStartDialogs();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        activity.sendStickyBroadcast(battery);
        ValueAnimator.setDurationScale(0.001f); // the count runs 1000 s to its cap: 1 s here
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("充电收益满了", text(R.id.tv_charge_tip));
        home.requireView().findViewById(R.id.cl_charge_claim).performClick();
        Await.until(() -> done("task_spec_rewards") == 1);
        assertEquals(200, user().coins);
    }

    @Test
    public void taskEntryAndCountdownOpenTheMainScreenAndWithdrawGoesToExchangeOrWithdraw() throws Exception {
        passStartDialogs();
        home.requireView().findViewById(R.id.cl_task_entry).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("", -1));
        home.requireView().findViewById(R.id.countdown_view).performClick();
        controller.newIntent(shadowOf(activity).getNextStartedActivity()); // singleTask: the main screen, on tab 1
        assertEquals(1, activity.tabBar.getCurrentItem());
        home.requireView().findViewById(R.id.cl_withdraw).performClick();
        assertEquals(app.dialog.MainDrawerActivity.class.getName(), // under the 0.3 level: the exchange screen
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        user().coins = 3000;
        refresh();
        Await.until(() -> text(R.id.tv_progress).equals("100%"));
        home.requireView().findViewById(R.id.cl_withdraw).performClick();
        dialog(app.coin.WithdrawDialog.class);
    }
}
