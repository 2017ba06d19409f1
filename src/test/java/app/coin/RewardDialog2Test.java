package app.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import com.cdandroid.llprojects.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;
import app.core.logic.task.HomeInfoRefreshEvent;
import app.sign.dialog.SignDialogController;
import app.withdraw.EmptyAction;
import app.withdraw.NoOpAction;
import app.withdraw.ReportTaskAction;
import app.withdraw.WalletTestStart;
import app.component.registry.ComponentRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class RewardDialog2Test {
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(HomeInfoRefreshEvent event) {
        events.add(event);
    }

    /** The reward of a watched video, as WalletFragment.startWithdrawRequest asks for it: the server's coins shown. */
    @Test
    public void showsTheGrantedCoinsAndPostsTheRefreshEventOnClose() throws Exception {
        Activity activity = WalletTestStart.start();
        SignRelationView view = ComponentRegistry.get(SignRelationView.class);
        view.loadWithdrawInfo(activity, AdPositionType.WALLET_WATCH_VIDEO, EmptyAction.INSTANCE,
                new ReportTaskAction("0", "r1"), NoOpAction.INSTANCE);
        RewardDialog2 dialog = ((SignDialogController) view).nativeDialog;
        TextView amount = dialog.findViewById(R.id.tv_reward_amount);
        WalletTestStart.await(() -> "100".equals(amount.getText().toString()));
        EventBus.getDefault().register(this);
        dialog.findViewById(R.id.tv_get).performClick();
        EventBus.getDefault().unregister(this);
        assertFalse(dialog.isShowing());
        assertEquals(1, events.size());
    }
}
