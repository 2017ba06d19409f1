/*
 * Reacts to page events for a PhraseGroupFragment. On a track event, if the fragment and activity
 * are still live, it starts the withdraw-info flow for the phrase ad position with three
 * callbacks. These schedule message 1 on the fragment's handler after 3000 ms, submit a sign
 * relation built from the event, or do nothing. Page start and destroy mark the fragment for a
 * refresh and show the guide tip, while page refresh shows the empty state.
 */
package phrase;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.text.base.page.NoOpPageListener;
import app.component.registry.ComponentLocator;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;

/**
 * 短语任务事件监听。
 * 收到任务事件后弹出任务对话框并上报结果。
 */
public final class PhraseTaskObserver extends NoOpPageListener {
    public final PhraseGroupFragment viewModel;
    public final FragmentActivity activity;

    public PhraseTaskObserver(PhraseGroupFragment viewModel, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void onTrackEvent(final String strEventType, final String info) {
        super.onTrackEvent(strEventType, info);
        // The checks run in order, and any detached or not-added fragment, or any destroyed or
        // finishing activity, ends the handler before the activity is used.
        if (viewModel.isDetached()) {
            return;
        }
        if (!viewModel.isAdded()) {
            return;
        }
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        SignRelationView signRelationView = ComponentLocator.INSTANCE.get(SignRelationView.class);
        signRelationView.loadWithdrawInfo(activity, AdPositionType.PHRASE_RPG, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                viewModel.handler.sendEmptyMessageDelayed(1, 3000);
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // strEventType is parsed as a number, so "2.5" sends 2.5 and null sends 0, while a
                // non-numeric string throws NumberFormatException. A null info becomes an empty
                // string.
                ComponentLocator.INSTANCE.get(SignRelationView.class).submitSignRelation(
                        "task_for_others",
                        strEventType == null ? 0 : Double.parseDouble(strEventType),
                        info == null ? "" : info,
                        SignRelationHandler.INSTANCE
                );
                return Unit.INSTANCE;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return Unit.INSTANCE;
            }
        }
        );
        // The guide tip is shown as soon as the flow is started, not after any callback runs.
        PhraseGroupFragment.showGuideTip(viewModel);
    }

    @Override
    public void onPageStart() {
        super.onPageStart();
        // The refresh is only flagged here; showGuideTip is called right after with the flag
        // already set.
        viewModel.pendingRefresh = true;
        PhraseGroupFragment.showGuideTip(viewModel);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        viewModel.pendingRefresh = true;
        PhraseGroupFragment.showGuideTip(viewModel);
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();
        PhraseGroupFragment.showEmptyState(viewModel);
    }
}
