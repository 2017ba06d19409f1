package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;

import com.weldeza.bridge.paster.itf.IPaste;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.events.api.AppInfo;
import app.device.ids.AppContext;
import app.base.ui.R;
import app.dialog.WebPageActivity;
import app.storage2.MmkvStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyFlowTest {

    static void click(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Job 1: disagree twice refuses; agree is kept, so the agreement is not shown again. */
    @Test
    public void agreementIsAskedUntilAgreedAndThenKept() {
        MmkvStore.accessor.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        Function1<Boolean, Unit> callback = agreed -> {
            answers.add(agreed);
            return Unit.INSTANCE;
        };
        PrivacyFlow.show(activity, callback);
        click(R.id.dialog_disagree_button);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RetainContentDialog);
        click(R.id.dialog_disagree_button);
        PrivacyFlow.show(activity, callback);
        click(R.id.dialog_disagree_button);
        click(R.id.dialog_agree_button);
        int shown = ShadowDialog.getShownDialogs().size();
        PrivacyFlow.show(activity, callback);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(Arrays.asList(false, true, true), answers);
    }

    /** Job 2: the privacy links of both dialogs open the web page screen, which loads the privacy page's address. */
    @Test
    public void privacyLinkOpensWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        AppInfo.INSTANCE.setPaste((IPaste) Proxy.newProxyInstance(IPaste.class.getClassLoader(), new Class<?>[]{IPaste.class}, (p, m, a) -> "host"));
        new HostAppConfig().init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new PrivacyAgreementDialog(activity, agreed -> Unit.INSTANCE).show();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content_text);
        ((Spanned) content.getText()).getSpans(130, 136, PrivacyDialogPrivacySpan.class)[0].onClick(content);
        assertEquals(app.getString(com.cdandroid.llprojects.R.string.mine_privacy_url), loadedUrl(activity));

        new RetainContentDialog(activity, agreed -> Unit.INSTANCE).show();
        content = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_content_text);
        ((Spanned) content.getText()).getSpans(3, 9, PrivacyDialogPrivacySpanHolder.class)[0].onClick(content);
        assertEquals(app.getString(com.cdandroid.llprojects.R.string.mine_privacy_url), loadedUrl(activity));
    }

    static String loadedUrl(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        return shadowOf(webView).getLastLoadedUrl();
    }
}
