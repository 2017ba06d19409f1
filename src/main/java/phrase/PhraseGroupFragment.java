/*
 * Shows a list of phrases driven by the uiState of a fragment-scoped PhraseListViewModel;
 * handleUiState feeds the adapter, shows or dismisses a loading dialog, shows toasts and posts a
 * scroll. After a Success, a main-looper PhraseTimeoutHandler gets message 1 after a delay and
 * calls paginate, so the list keeps loading while the fragment is visible. onInvisible, onPause
 * and item clicks cancel that pending message. Between onViewCreated and onDestroyView, EventBus
 * TabItem events open a page through the registered PageListener and add items to the static
 * PhraseStore lists, which are shared with the view model state.
 */
package phrase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.PhraseQuizActivity;

import app.core.R;
import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;
import analytics.events.EventLogger;
import app.analytics.events.ScreenUtils;
import app.text.base.tab.TabItem;
import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import app.livedata.LiveDataBinder;
import bridge.walk.factory.BridgeFactory;
import app.util2.ToastShower;
import app.ui.decoration.dialog.LoadingDialog;
import app.ui.info.base.fragment.LazyLoadFragment;

/**
 * Visibility callbacks from LazyLoadFragment (onVisible, onInvisible) start and stop pagination
 * here.
 */
public final class PhraseGroupFragment extends LazyLoadFragment {
    /**
     * Created on first need and then reused by Loading states; an item click replaces it, so later
     * states dismiss the newest dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created only when null in onViewCreated, so the same adapter and its click listener survive
     * view recreation.
     */
    public PhraseAdapter adapter;
    /**
     * Set by showEmptyState and read by showGuideTip; stays null until showEmptyState has run
     * once.
     */
    public View anchorView;
    /**
     * The view model is built on the first getViewModel call, in the fragment's own
     * ViewModelStore, using a factory from BridgeFactory.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this, Reflection.getOrCreateKotlinClass(PhraseListViewModel.class),
            new PhraseViewModelStoreProvider(new PhraseFragmentProvider(this)),
            new Function0() {
                @Override
                public Object invoke() {
                    // requireContext throws IllegalStateException, so the first getViewModel call
                    // must come while the fragment is attached.
                    Context context = requireContext();
                    return BridgeFactory.DEFAULT.createRequestTask(context);
                }
            }
    );
    /**
     * True by default; a TabItem with index 2 sets it false, which stops handleUiState from
     * scheduling message 1; scheduleTimeoutMessage does not check it.
     */
    public boolean timeoutEnabled;
    /**
     * Run by a click on the frame layout; while it is null the click does nothing.
     */
    public Function0<Unit> retryCallback;
    /**
     * Uses the main looper so that paginate, called from handleMessage, runs on the UI thread.
     */
    public final PhraseTimeoutHandler handler = new PhraseTimeoutHandler(this, Looper.getMainLooper());
    /**
     * onResume calls paginate only while this is true.
     */
    public boolean pendingRefresh;
    /**
     * Maps view ids to views for findCachedView; it is cleared when the view is destroyed so views
     * from an old view tree are never returned.
     */
    public Map<Integer, View> viewCache8 = new LinkedHashMap<>();

    /**
     * Creates a fresh page view, stores it as anchorView and asks the PageListener to show a page
     * in it; it runs when the opened page refreshes.
     */
    public static final void showEmptyState(PhraseGroupFragment owner) {
        owner.anchorView = ComponentRegistry.INSTANCE.get(PageListener.class).createPageView(owner.getContext());
        ComponentRegistry.INSTANCE.get(PageListener.class).canShowPageIn(owner.getContext(), owner.getActivity(), owner.anchorView);
    }

    /**
     * Passes the current anchorView, which is null if showEmptyState has not run yet.
     */
    public static final void showGuideTip(PhraseGroupFragment owner) {
        ComponentRegistry.INSTANCE.get(PageListener.class).canShowPage(owner.getActivity(), owner.anchorView);
    }

    public PhraseGroupFragment() {
        super();
        this.timeoutEnabled = true;
    }

    public final PhraseListViewModel getViewModel() {
        return (PhraseListViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with register in onViewCreated, so TabItem events stop once the view is gone.
        EventBus.getDefault().unregister(this);
        ComponentRegistry.INSTANCE.get(PageListener.class).releaseBindPageAds();
        this.viewCache8.clear();
    }

    /**
     * MAIN thread mode matters here because the cases below call LiveData.setValue, which must run
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPhraseResult(TabItem data) {
        FragmentActivity it = this.getActivity();
        if (it != null) {
            // Start, destroy and track-event callbacks show the guide tip again; refresh rebuilds
            // the anchor view; a track event also schedules the next pagination.
            ComponentRegistry.INSTANCE.get(PageListener.class).openPage(it, new NoOpPageListener() {
                @Override
                public void onPageStart() {
                    super.onPageStart();
                    PhraseGroupFragment.showGuideTip(PhraseGroupFragment.this);
                }

                @Override
                public void onPageRefresh() {
                    super.onPageRefresh();
                    PhraseGroupFragment.showEmptyState(PhraseGroupFragment.this);
                }

                @Override
                public void onPageDestroy() {
                    super.onPageDestroy();
                    PhraseGroupFragment.showGuideTip(PhraseGroupFragment.this);
                }

                @Override
                public void onTrackEvent(String url, String message) {
                    super.onTrackEvent(url, message);
                    PhraseGroupFragment.showGuideTip(PhraseGroupFragment.this);
                    PhraseGroupFragment.this.scheduleTimeoutMessage();
                }
            });
        }

        // Index 2 turns off automatic paging, and any other index turns it back on, before the
        // switch runs.
        this.timeoutEnabled = data.getIndex() != 2;
        switch (data.getIndex()) {
            case 0:
                this.scheduleTimeoutMessage();
                return;
            case 1: {
                EventLogger.logEvent("rpk_group_pkg_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
                PhraseListViewModel viewModel = this.getViewModel();
                data.getFlags();
                RoboUserBean bean = new RoboUserBean(data.getTitle(), data.getUrl());
                PhraseBean item = new PhraseBean(null, null, -1, -1, null, 2);
                item.setUser(bean);
                // pendingPhrases itself is the Success data, so pos is its last index; for
                // example, with 5 items pos is 4 and the list jumps there without animation.
                PhraseStore.pendingPhrases.add(item);
                // scroll to the newly added entry without animation
                viewModel.uiState.setValue(new UiState.Success<>(false, PhraseStore.pendingPhrases, PhraseStore.pendingPhrases.size() - 1, false));
                break;
            }
            case 2: {
                PhraseListViewModel viewModel = this.getViewModel();
                // The phrases after the last one shown (pageCount) are revealed.
                List<PhraseBean> remaining = PhraseStore.phrases.subList(PhraseStore.pageCount + 1, PhraseStore.phrases.size());
                // Requires pageCount + 1 <= phrases.size(), or subList throws; for example,
                // pageCount 3 and 10 phrases appends indices 4 to 9, six items.
                PhraseStore.pendingPhrases.addAll(remaining);
                // isSmooth true with pos 0 scrolls smoothly back to the top of the grown list.
                viewModel.uiState.setValue(new UiState.Success<>(false, PhraseStore.pendingPhrases, 0, true));
                break;
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging resumes on return to the fragment only when a refresh was flagged.
        if (this.pendingRefresh) {
            this.pendingRefresh = true;
            this.getViewModel().paginate();
        }

    }

    /**
     * Forwards the frame click to retryCallback when one is set.
     */
    public static final void onRetryClick(PhraseGroupFragment owner, View view) {
        Function0<Unit> callback = owner.retryCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public static final void onItemClick(PhraseGroupFragment owner, BaseQuickAdapter adapter, View view, int position) {
        Boolean isSubject = false;
        // Drops any queued message 1 first, so no pagination fires while the click opens a quiz or
        // a page.
        owner.handler.removeCallbacksAndMessages(null);
        if (owner.adapter != null) {
            PhraseAdapter it = owner.adapter;
            // A null item (for example, an out-of-range position) counts as not a subject and
            // takes the page branch.
            PhraseBean item = (PhraseBean) it.getItem(position);
            isSubject = item != null && item.getItemType() == 1;
        }

        if (isSubject) {
            EventLogger.trackEvent("rpk_subject_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
            Activity activity = owner.getAttachedActivity();
            if (activity != null) {
                Intent intent = new Intent(activity, PhraseQuizActivity.class);
                // The clicked position goes to PhraseQuizActivity as an int extra under the
                // decrypted key.
                intent.putExtra(StringDecryptor.decrypt(""), position);
                activity.startActivity(intent);
            }
        } else {
            FragmentActivity activity = owner.getActivity();
            if (activity != null && !owner.isDetached() && owner.isAdded()) {
                Boolean destroyed = !activity.isDestroyed();
                // The dialog is shown only while the activity is neither destroyed nor finishing,
                // since a dialog cannot attach to a dead window.
                if (destroyed != null && destroyed && !activity.isFinishing()) {
                    EventLogger.trackEvent("rpk_group_pkg_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                    LoadingDialog dialog = new LoadingDialog(activity, null, null, 6, null);
                    // Kept so that the next handleUiState state dismisses this dialog.
                    owner.loadingDialog = dialog;
                    dialog.show();
                    // PhraseTaskObserver gets this fragment and the activity to handle the page
                    // result.
                    ComponentRegistry.INSTANCE.get(PageListener.class).destroyPage(activity, new PhraseTaskObserver(owner, activity));
                }
            }
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so onPhraseResult is only delivered between
        // onViewCreated and onDestroyView.
        EventBus.getDefault().register(this);
        // findCachedView returns null when the layout lacks the id, hence the null checks.
        FrameLayout frameLayout = (FrameLayout) this.findCachedView(R.id.frameLayout);
        if (frameLayout != null) {
            frameLayout.setOnClickListener(clicked -> onRetryClick(this, clicked));
        }

        RecyclerView it = (RecyclerView) this.findCachedView(R.id.recyclerView);
        if (it != null) {
            // Spacing example: every item except the first gets 25dp on top, and the last item
            // also gets 50dp at the bottom; a single item is both first and last, so it gets 25dp
            // top and 50dp bottom.
            it.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildAdapterPosition(view);
                    // Without an adapter no item counts as last, so only the top gap applies.
                    Boolean lastPosition = (PhraseGroupFragment.this.adapter == null || position + 1 != PhraseGroupFragment.this.adapter.getItemCount()) ? false : true;
                    if (lastPosition != null && lastPosition) {
                        outRect.top = ScreenUtils.dpToPx(25);
                        outRect.bottom = ScreenUtils.dpToPx(50);
                    } else if (position != 0) {
                        outRect.top = ScreenUtils.dpToPx(25);
                    }

                }
            });
            PhraseAdapter phraseAdapter = this.adapter;
            if (phraseAdapter == null) {
                phraseAdapter = new PhraseAdapter();
                phraseAdapter.setOnItemClickListener((quickAdapter, itemView, position) -> onItemClick(this, quickAdapter, itemView, position));
                this.adapter = phraseAdapter;
            }

            it.setAdapter(phraseAdapter);
        }

        // Each state the view model emits goes through handleUiState.
        LiveDataBinder.observeResult(this, this.getViewModel().uiState, new Function1() {
            @Override
            public Object invoke(Object state) {
                PhraseGroupFragment.this.handleUiState((UiState) state);
                return Unit.INSTANCE;
            }
        });
        PhraseListViewModel viewModel = this.getViewModel();
        Context context = AppContext.getContext();
        // Requests random nicknames on load; the result goes to NicknameListCallback, which holds
        // the view model.
        BridgeFactory.DEFAULT.createBridge(context).dispatch(new RandomNicknameRequest(), new NicknameListCallback(viewModel));
        EventLogger.logEvent("rpk_group_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    // looks the view up once and keeps it for later calls
    public View findCachedView(int id) {
        // On a miss it searches the current root view and caches only hits; a null root or an
        // unknown id returns null without caching, so a later call tries again.
        Map<Integer, View> cache = this.viewCache8;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        this.viewCache8.clear();
    }

    /**
     * Null messages are ignored, and the toast appears only while the fragment is added and its
     * activity is not destroyed.
     */
    public final void showToast(String msg) {
        if (msg != null) {
            FragmentActivity it = this.getActivity();
            if (it != null && !this.isDetached() && this.isAdded()) {
                Boolean destroyed = !it.isDestroyed();
                if (destroyed != null && destroyed && !it.isDestroyed()) {
                    ToastShower.showToast(it, msg, 0);
                }
            }
        }

    }

    /**
     * Loading shows the dialog, while Idle, Error and Success dismiss it; Idle toasts the empty
     * message and Error toasts unless it came from load-more. Success replaces the adapter list,
     * may schedule message 1 and then posts a scroll.
     */
    public final void handleUiState(UiState status) {
        String msg;
        if (status instanceof UiState.Loading) {
            FragmentActivity activity = this.getActivity();
            if (activity != null && !this.isDetached() && this.isAdded()) {
                Boolean alive = !activity.isDestroyed();
                // Bails out when the activity is already destroyed, before any dialog is created.
                if ((alive == null || !alive) || activity.isDestroyed()) {
                    return;
                }

                LoadingDialog dialog = this.loadingDialog;
                if (dialog == null) {
                    dialog = new LoadingDialog(activity, null, null, 6, null);
                    this.loadingDialog = dialog;
                }

                dialog.show();
            }

        } else if (status instanceof UiState.Idle) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }

            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                msg = activity.getString(R.string.emptyMessage);
            } else {
                msg = null;
            }

            this.showToast(msg);
        } else if (status instanceof UiState.Error) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }

            // Load-more failures only dismiss the dialog and show no toast.
            if (((UiState.Error) status).isLoadMore) {
                return;
            }

            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                msg = activity.getString(R.string.errorMessage);
            } else {
                msg = null;
            }

            this.showToast(msg);
        } else if (status instanceof UiState.Success) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }

            List list = null;
            Object data = ((UiState.Success) status).data;
            // Data that is not a List skips the list update and the timer, but the scroll is still
            // posted.
            if (data instanceof List) {
                list = (List) data;
            }

            if (list != null) {
                // Example: pageIndex 0 waits 3000 ms; pageIndex 1 or more waits 10000 ms.
                long delay = (long) (PhraseStore.pageIndex < 1 ? 3000 : 10000);
                if (this.adapter != null) {
                    this.adapter.setList(list);
                }

                if (this.timeoutEnabled) {
                    // Each Success queues another message; earlier ones stay queued until
                    // removeCallbacksAndMessages runs.
                    this.handler.sendEmptyMessageDelayed(1, delay);
                }
            }

            RecyclerView it = (RecyclerView) this.findCachedView(R.id.recyclerView);
            if (it != null) {
                // Posting defers the scroll until after the RecyclerView has handled the new list,
                // so the target position exists.
                it.post(() -> scrollToState(this, status));
            }
        }

    }

    /**
     * Runs later from a post, so it checks again that the fragment is added and the activity is
     * alive; a negative pos means no scroll.
     */
    public static final void scrollToState(PhraseGroupFragment owner, UiState status) {
        UiState.Success success = (UiState.Success) status;
        int pos = success.pos;
        boolean smooth = success.isSmooth;
        RecyclerView rv = (RecyclerView) owner.findCachedView(R.id.recyclerView);
        if (rv != null && owner.isAdded() && !owner.isDetached()) {
            Activity activity = owner.getActivity();
            if (!(activity != null && activity.isFinishing())) {
                Activity current = owner.getActivity();
                if (!(current != null && current.isDestroyed())) {
                    if (smooth) {
                        if (pos >= 0) {
                            rv.smoothScrollToPosition(pos);
                        }
                    } else if (pos >= 0) {
                        rv.scrollToPosition(pos);
                    }
                }
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_group;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible it asks for the next page.
        this.getViewModel().paginate();
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Resets paging and drops queued messages so nothing paginates while hidden.
        this.getViewModel().resetPageIndex();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Same reset on pause; onResume paginates again only if pendingRefresh is set.
        this.getViewModel().resetPageIndex();
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void scheduleTimeoutMessage() {
        // Example: pageIndex 0 or 1 waits 3000 ms, and 2 or more waits 10000 ms; this threshold
        // differs from handleUiState, which uses pageIndex < 1.
        long delay = (long) (PhraseStore.pageIndex > 1 ? 10000 : 3000);
        this.handler.sendEmptyMessageDelayed(1, delay);
    }
}
