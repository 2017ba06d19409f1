package app.ui.tabs;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.TabBar;

import app.ui.info.base.fragment.LazyLoadFragment;

import app.util.ArgChecker;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * 按选中的标签在容器中切换显示Fragment，Fragment在首次选中时查找或创建。
 */

public final class FragmentTabSwitcher implements TabBar.OnTabSelectedListener {
    public FragmentManager fragmentManager;

    @IdRes
    public int containerId;

    public Fragment[] fragments;
    public int currentIndex;
    /**
     * 尚未提交的事务
     */
    public FragmentTransaction transaction;

    public Function1<? super Integer, ? extends Fragment> fragmentFactory;

    public FragmentTabSwitcher(FragmentActivity activity,@IdRes int containerId, int count) {
        ArgChecker.checkParameterNotNull(activity, StringDecryptor.decrypt(""));
        this.currentIndex = -1;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        ArgChecker.checkExpressionNotNull(supportFragmentManager,
                StringDecryptor.decrypt(""));
        this.fragmentManager = supportFragmentManager;
        this.containerId = containerId;
        this.fragments = new Fragment[count];
    }


    public final String makeTag(int index, long id) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecryptor.decrypt("")).append(index).append(":").append(id);
        return builder.toString();
    }

    public final Function1<Integer, Fragment> getFragmentFactory() {
        Function1<? super Integer, ? extends Fragment> factory = this.fragmentFactory;
        if(factory==null) {
            ArgChecker.throwUninitializedProperty(StringDecryptor.decrypt(""));
            throw null;
        }
        return (Function1<Integer, Fragment>) factory;
    }

    public final Fragment getCurrentFragment() {
        return ArraysKt.getOrNull(this.fragments, this.currentIndex);
    }

    public final Fragment createFragment(int index) {
        return this.getFragmentFactory().invoke(index);
    }

    public final Fragment findOrCreateFragment(int index) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }

        String tag = this.makeTag(this.containerId, index);
        Fragment result = fragmentManager.findFragmentByTag(tag);
        if (result == null) {
            Fragment instance= createFragment(index);
            result = instance;
            FragmentTransaction pending = this.transaction;
            if(pending!=null){
                pending.add(this.containerId, instance, tag);
            }
        }else{
            FragmentTransaction pending = this.transaction;
            if(pending!=null){
                pending.show(result);
            }
            Fragment fragment = result;
            if (fragment instanceof LazyLoadFragment) {
                ((LazyLoadFragment)fragment).markPendingLazyLoad();
            }
        }
        return result;
    }


    @Override
    public void onTabSelected(int index) {
        if (index == this.currentIndex) {
        } else {
            if (this.transaction == null) {
                this.transaction = this.fragmentManager.beginTransaction();
            }

            Fragment fragment;
            if (this.currentIndex != -1) {
                fragment = this.fragments[this.currentIndex];
                if (fragment != null) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                    FragmentTransaction pending = this.transaction;
                    if(pending!=null)
                        pending.hide(fragment);
                }
            }

            fragment = this.fragments[index];
            if (fragment == null) {
                fragment = this.findOrCreateFragment(index);
                this.fragments[index] = fragment;
            } else {
                FragmentTransaction pending = this.transaction;
                if(pending!=null)
                    pending.show(fragment);
            }

            ArgChecker.checkNotNull(fragment);
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            this.currentIndex = index;
            FragmentTransaction pending = this.transaction;
            if(pending!=null){
                //立即执行事务
                pending.commitNowAllowingStateLoss();
            }
            this.transaction = null;
        }
    }


    public final void setFragmentFactory(Function1<? super Integer, ? extends Fragment> factory) {
        ArgChecker.checkParameterNotNull(factory, StringDecryptor.decrypt(""));
        this.fragmentFactory = factory;
    }
}
