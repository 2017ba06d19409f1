package phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.pharse.bean.PhraseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.Await;
import app.coin.RewardDialog2;
import app.core.res.R;
import app.device.ids.AppContext;
import app.dialog.PhraseQuizActivity;
import app.network.client.ClientConfig;
import app.network.client.ClientInitializer;
import app.network.client.ResultCodeInvoker;
import app.res.ids.init.LoggerInitializer;
import app.sign.dialog.SignDialogController;
import app.storage2.MmkvStore;
import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.text.base.tab.FragmentProvider;
import backend.BackendServer;
import bridge.walk.api.WalkBridge;
import app.component.registry.ComponentRegistry;

/**
 * The idiom quiz tab as LoggerInitializer registers it and the main screen's page factory gets it, against the backend
 * stand-in's quiz items (its own file, served a few a page here) and nicknames. The ad keys are hidden strings (blank),
 * so the ad service is one that plays each ad it is asked for and reports it closed ("0" ecpm, ad id "r1").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // it does the steps of the start it needs (README, Start); the hook's steps are done here
public class PhraseGroupFragmentTest {
    private static final String CONTENT = "/promotion/content/v2";
    private static BackendServer.Handler content;
    private BackendServer backend;
    private int pageSize;
    private int contentRequests;
    private final List<String> adCalls = new ArrayList<>();
    private ActivityController<FragmentActivity> host;
    private PhraseGroupFragment tab;

    @Before
    public void start() throws Exception {
        backend = BackendServer.shared();
        if (content == null) {
            content = backend.handler(CONTENT);
        }
        backend.route(CONTENT, (user, body) -> {
            contentRequests++;
            body.addProperty("size", pageSize);
            return content.handle(user, body);
        });
        backend.user("").coins = 0;
        backend.user("").taskStatus.clear();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        MmkvStore.accessor.initialize(app);
        ClientInitializer.Companion.initialize(ClientConfig.Builder.INSTANCE.withBaseUrl(backend.url())
                .withInvoker(new ResultCodeInvoker()).build());
        ComponentRegistry.register(PageListener.class.getName(), proxy(PageListener.class));
        ComponentRegistry.register(WalkBridge.class.getName(), proxy(WalkBridge.class));
        new SignDialogController().init(app);
        new LoggerInitializer().init(app);
        PhraseStore.phrases.clear();
        PhraseStore.pendingPhrases.clear();
        PhraseStore.randomUsers.clear();
        PhraseStore.pageIndex = 0;
        PhraseStore.pageCount = 0;
    }

    @After
    public void stop() {
        backend.route(CONTENT, content);
        host.destroy();
    }

    /** A component that notes each call; an ad it is asked for plays and closes (posted, as the SDK calls back). */
    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (p, method, args) -> {
            adCalls.add(method.getName());
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof NoOpPageListener) {
                    new Handler(Looper.getMainLooper()).post(() -> ((NoOpPageListener) arg).onTrackEvent("0", "r1"));
                }
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
    }

    /** Opens the tab, the stand-in serving size quiz items a page. */
    private void openTab(int size) {
        pageSize = size;
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab = (PhraseGroupFragment) ComponentRegistry.get(FragmentProvider.class).getFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
    }

    private int shown() {
        return tab.adapter.getItemCount();
    }

    /** Clicks the chat card at pos; a question card starts the quiz screen, which is returned. */
    private PhraseQuizActivity click(int pos) {
        RecyclerView list = tab.requireView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        Intent started = shadowOf(host.get()).getNextStartedActivity();
        return started == null ? null : Robolectric.buildActivity(PhraseQuizActivity.class, started).setup().get();
    }

    private static String text(PhraseQuizActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    @Test
    public void tabShowsARobotsQuestionAndRevealsMoreOnItsTimerFetchingMoreWhenTheyRunOut() throws Exception {
        openTab(2);
        Await.until(() -> shown() == 1);
        PhraseBean first = tab.adapter.getItem(0);
        assertEquals(1, first.getItemType());
        assertTrue(PhraseStore.randomUsers.contains(first.getUser()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Await.until(() -> shown() == 3);
        assertEquals(2, contentRequests);
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyMessage() throws Exception {
        openTab(0);
        Await.until(() -> tab.getString(R.string.emptyMessage).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, shown());
    }

    @Test
    public void closingResumesTheChatAndTheRightOptionReturnsWithTheRobotsRedPacket() throws Exception {
        openTab(4);
        Await.until(() -> shown() == 1);
        click(0).findViewById(R.id.closeContainer).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(3, shown());

        PhraseBean question = PhraseStore.phrases.get(2);
        PhraseQuizActivity quiz = click(2);
        int[] blanks = {R.id.blank0Text, R.id.blank1Text, R.id.blank2Text, R.id.blank3Text};
        assertEquals(View.GONE, quiz.findViewById(blanks[question.getBlank_index().get(0)]).getVisibility());
        assertEquals(question.getAnswers().get(1), text(quiz, R.id.secondAnswerText));
        quiz.findViewById(question.getRight_index() == 0 ? R.id.firstOptionIcon : R.id.secondOptionIcon).performClick();
        assertTrue(quiz.isFinishing());
        PhraseBean packet = tab.adapter.getItem(3);
        assertEquals(2, packet.getItemType());
        assertEquals(question.getUser(), packet.getUser());
    }

    @Test
    public void aWrongOptionShowsItsHintAndMovesOnAndLeavingThenRevealsAllPhrases() throws Exception {
        openTab(4);
        Await.until(() -> shown() == 1);
        PhraseQuizActivity quiz = click(0);
        for (int i = 0; i < 2; i++) {
            PhraseBean question = PhraseStore.phrases.get(i);
            assertEquals(question.getAnswers().get(0), text(quiz, R.id.firstAnswerText));
            quiz.findViewById(question.getRight_index() == 0 ? R.id.secondOptionIcon : R.id.firstOptionIcon).performClick();
            assertEquals(quiz.getString(R.string.wrongAnswerHint), ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
        }
        quiz.onBackPressed();
        assertEquals(PhraseStore.phrases, tab.adapter.getData());
    }

    @Test
    public void aRobotsRedPacketPlaysItsAdAndTheCoinDialogShowsTheGrantedCoins() throws Exception {
        openTab(4);
        Await.until(() -> shown() == 1);
        PhraseBean question = PhraseStore.phrases.get(0);
        click(0).findViewById(question.getRight_index() == 0 ? R.id.firstOptionIcon : R.id.secondOptionIcon).performClick();
        click(1);
        assertTrue(adCalls.contains("destroyPage"));
        Dialog[] coins = new Dialog[1];
        Await.until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof RewardDialog2) coins[0] = dialog;
            }
            return coins[0] != null && backend.user("").coins > 0;
        });
        int granted = backend.user("").coins;
        Await.until(() -> String.valueOf(granted).equals(((TextView) coins[0].findViewById(R.id.tv_reward_amount)).getText().toString()));
    }
}
