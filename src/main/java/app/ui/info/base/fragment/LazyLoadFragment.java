package app.ui.info.base.fragment;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import app.text.lookup.StringDecoder.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public abstract class LazyLoadFragment extends BaseFragment {
    public boolean pendingLazyLoad;
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    // Shows the root view again and re-lays it out while the fragment is visible to the user.
    public static final void relayoutView(LazyLoadFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, StringDecryptor.decrypt(""));
        if (fragment.getRootView() != null && fragment.getUserVisibleHint()) {
            View view = fragment.getRootView();
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.VISIBLE);
            View view2 = fragment.getRootView();
            Intrinsics.checkNotNull(view2);
            view2.requestLayout();
        }
    }

    @Override // app.ui.info.base.fragment.BaseFragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.cachedViews.clear();
    }

    public void markPendingLazyLoad() {
        this.pendingLazyLoad = true;
    }

    public final void postLazyLoad() {
        if (this.pendingLazyLoad && getRootView() != null) {
            this.pendingLazyLoad = false;
            View view = getRootView();
            Intrinsics.checkNotNull(view);
            view.postDelayed(() -> relayoutView(this), 100L);
        }
    }

    @Override // app.ui.info.base.fragment.BaseFragment
    public void onVisible() {
        super.onVisible();
        postLazyLoad();
    }
}
