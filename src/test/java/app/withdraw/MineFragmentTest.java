package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cdandroid.llprojects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import app.coin.task.WithdrawState;
import app.device.ids.AppContext;
import app.dialog.WebPageActivity;
import app.privacy.HostAppConfig;

/** The mine tab (tab 3): version, user id, wallet value, and the privacy row opening its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start)
public class MineFragmentTest {
    @Test
    public void showsVersionIdAndWalletAndOpensThePrivacyPage() throws Exception {
        WalletTestStart.start();
        Application app = RuntimeEnvironment.getApplication();
        new HostAppConfig().init(app);
        WithdrawState.INSTANCE.setAmount(new BigDecimal("0.25"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        assertEquals(AppContext.getAppVersion(), ((TextView) host.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("ID:----", ((TextView) host.findViewById(R.id.tv_user_id)).getText().toString());
        assertEquals("0.25元", ((TextView) host.findViewById(R.id.tv_wallet_price)).getText().toString());
        host.findViewById(R.id.rl_privacy).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
    }
}
