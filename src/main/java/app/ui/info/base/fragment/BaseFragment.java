package app.ui.info.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

import app.text.lookup.StringDecoder.StringDecryptor;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment {
    public boolean lazyLoaded;
    public Activity attachedActivity;
    public boolean viewCreated;
    public View rootView;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecryptor.decrypt(""));
        super.onAttach(context);
        setAttachedActivity((Activity) context);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, StringDecryptor.decrypt(""));
        if (this.rootView == null) {
            this.viewCreated = true;
            this.rootView = inflater.inflate(getLayoutResId(), container, false);
            if (getArguments() != null) {
                initArguments(getArguments());
            }
            initViews(savedInstanceState);
            setUserVisibleHint(getUserVisibleHint());
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override // androidx.fragment.app.Fragment
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!this.viewCreated) {
            return;
        }
        if (isVisibleToUser && this.rootView != null && !this.lazyLoaded) {
            lazyLoad();
        } else if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public final void setAttachedActivity(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecryptor.decrypt(""));
        this.attachedActivity = activity;
    }

    public final void initArguments(Bundle args) {
    }

    public final View getRootView() {
        return this.rootView;
    }

    public abstract void initViews(Bundle savedInstanceState);

    public void lazyLoad() {
        this.lazyLoaded = true;
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public final Activity getAttachedActivity() {
        Activity activity = this.attachedActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(""));
            throw null;
        }
        return activity;
    }
}
