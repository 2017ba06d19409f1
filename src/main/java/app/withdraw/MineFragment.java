/*
 * Runs a profile-style page that fills in the app version, the account ID and the wallet amount,
 * and wires click handlers for the entry, privacy, user agreement, wallet and back items. Views
 * are looked up through getCachedView, which stores findViewById results in viewCache until the
 * view hierarchy is destroyed. The wallet text is written once in onViewCreated and again on each
 * WithdrawState event delivered on the main thread. EventBus registration starts in onViewCreated
 * and ends in onDestroy. The view model is created lazily with a factory from
 * ViewModelFactoryProvider.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.account.AccountLoader;
import sdk.core.ui.login.result.AccountRecord;
import app.device.ids.AppContext;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bridge.walk.factory.BridgeFactory;
import analytics.events.EventLogger;
import app.core.service.api.AppInfo;
import bridge.walk.api.WalkBridge;
import app.text.base.config.AppConfig;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.text.base.page.PageListener;
import app.coin.task.WithdrawState;
import app.ui.info.base.fragment.LazyLoadFragment;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;
import app.plugin.launcher.extra.TextIds;
import app.core2.AppLoader;

public final class MineFragment extends LazyLoadFragment {
    /**
     * Nothing is built until getValue() is first called, which onViewCreated does.
     */
    public final Lazy<MineViewModel> viewModel;
    /**
     * Keyed by view resource ID. It is emptied in onDestroyView so that views from a destroyed
     * hierarchy are never returned.
     */
    public Map<Integer, View> viewCache;

    public MineFragment () {
        viewCache = new LinkedHashMap();
        Function0<ViewModelProvider.Factory> factoryProducer = new ViewModelFactoryProvider();
        Function0<MineFragment> ownerProducer = () -> this;
        // The owner producer returns this fragment, so the view model lives in the fragment's own
        // ViewModelStore, not the activity's.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MineViewModel.class), (Function0<ViewModelStore>) () -> ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore(), factoryProducer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentRegistry.instance.get(PageListener.class).releaseBindPageAds();
        // This pairs with the register call in onViewCreated. Between onDestroyView and here, an
        // event finds getView() null and the cache empty, so it updates nothing.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    public final void onUserDataUpdate(WithdrawState userData) {
        // The amount shown comes from WithdrawState.INSTANCE.getAmount(), formatted exactly as in
        // onViewCreated, and the event only triggers the refresh.
        TextView priceView = (TextView) this.getCachedView(ExtraIds.textWalletPrice);
        if (priceView != null) {
            String format = this.getString(TextIds.mine_wallet_item_price);
            Object[] args = new Object[]{WithdrawState.INSTANCE.getAmount()};
            String price = String.format(format, Arrays.copyOf(args, args.length));
            priceView.setText(price);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RelativeLayout entryItem = (RelativeLayout) this.getCachedView(ExtraIds.itemEntry);
        if (entryItem != null) {
            // A static method reference: it opens the WalkBridge entry using the clicked view's
            // context.
            entryItem.setOnClickListener(MineFragment::openPage);
        }

        RelativeLayout privacyItem = (RelativeLayout) this.getCachedView(ExtraIds.itemPrivacy);
        if (privacyItem != null) {
            privacyItem.setOnClickListener((v) -> onPrivacyClick(this, v));
        }

        RelativeLayout userAgreementItem = (RelativeLayout) this.getCachedView(ExtraIds.itemUserAgreement);
        if (userAgreementItem != null) {
            userAgreementItem.setOnClickListener((v) -> onUserAgreementClick(this, v));
        }

        RelativeLayout walletItem = (RelativeLayout) this.getCachedView(ExtraIds.itemWallet);
        if (walletItem != null) {
            walletItem.setOnClickListener((v) -> onWalletClick(this, v));
        }

        TextView backView = (TextView) this.getCachedView(ExtraIds.textBack);
        if (backView != null) {
            backView.setOnClickListener((clickv) -> onBackClick(this, clickv));
        }

        TextView versionView = (TextView) this.getCachedView(ExtraIds.textVersion);
        if (versionView != null) {
            versionView.setText(AppContext.getAppVersion());
        }

        String accountId;
        // No stored account leaves accountId null. Both null and empty show "ID:----", while for
        // example "123" shows "ID:123".
        AccountRecord account = AccountLoader.queryAccount(this.getContext());
        if (account != null) {
            accountId = account.accountId;
        } else {
            accountId = null;
        }

        TextView idView = (TextView) this.getCachedView(ExtraIds.textUserId);
        if (idView != null) {
            idView.setText(accountId == null || accountId.length() == 0 ? "ID:----" : "ID:" + accountId);
        }

        // The initial wallet text is set here because no event may arrive until the amount
        // changes.
        TextView priceView = (TextView) this.getCachedView(ExtraIds.textWalletPrice);
        if (priceView != null) {
            String format = this.getString(TextIds.mine_wallet_item_price);
            Object[] args = new Object[]{WithdrawState.INSTANCE.getAmount()};
            String price = String.format(format, Arrays.copyOf(args, args.length));
            priceView.setText(price);
        }

        // Registration comes after the views are filled, so an event can only refresh views that
        // already have their initial values. A second onViewCreated without onDestroy keeps the
        // existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reading the lazy value creates the view model
        if (this.viewModel.getValue() == null) {
            throw null;
        }
    }

    /**
     * Returns the cached view, or else searches the current root view. It returns null when there
     * is no view yet or the ID is absent. A miss is not cached, so a later call searches again.
     */
    public View getCachedView(int resId) {
        View cached = this.viewCache.get(resId);
        if (cached == null) {
            View root;
            View found = (root = this.getView()) != null ? root.findViewById(resId) : null;
            if (found != null) {
                cached = found;
                this.viewCache.put(resId, found);
            } else {
                cached = null;
            }
        }

        return cached;
    }

    @Override
    public void clearViewCache() {
        // Same effect as the clear in onDestroyView, exposed for the base class.
        this.viewCache.clear();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // lazyLoad and onVisible each log the same "my_show" event name.
        EventLogger.logEvent$default("my_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public int getLayoutResId() {
        // The base class inflates this layout for the fragment.
        return StyleIds.fragment_mine;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        EventLogger.logEvent$default("my_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    public static final void openPage(View v) {
        // The target comes from ComponentLocator; the fragment itself is not needed, hence static.
        ComponentLocator.instance.getInstance(WalkBridge.class).openEntry(v.getContext());
    }

    /**
     * Passes the localized privacy title and AppInfo's privacy URL to AppConfig.saveSetting, using
     * the clicked view's context.
     */
    public static final void onPrivacyClick(MineFragment fragment, View it) {
        AppConfig config = ComponentLocator.instance.getInstance(AppConfig.class);
        Context context = it.getContext();
        String title = fragment.getString(TextIds.mine_privacy_agreement_title);
        config.saveSetting(context, title, AppInfo.INSTANCE.getPrivacyUrl());
    }

    /**
     * Same flow as onPrivacyClick, with the user agreement title and URL.
     */
    public static final void onUserAgreementClick(MineFragment fragment, View it) {
        AppConfig config = ComponentLocator.instance.getInstance(AppConfig.class);
        Context context = it.getContext();
        String title = fragment.getString(TextIds.mine_user_agreement_title);
        config.saveSetting(context, title, AppInfo.INSTANCE.getUserAgreementUrl());
    }

    public static final void onWalletClick(MineFragment fragment, View it) {
        // Hands the fragment's attached activity to AppLoader.initDefault.
        AppLoader.initDefault(fragment.getAttachedActivity());
    }

    /**
     * Opens the WalkBridge page first. If the fragment's context is an Activity,
     * overridePendingTransition(0, 0) then turns off the transition animation for that switch;
     * otherwise the default animation stays.
     */
    public static final void onBackClick(MineFragment fragment, View clickv) {
        WalkBridge bridge = ComponentLocator.instance.getInstance(WalkBridge.class);
        Context context = clickv.getContext();
        bridge.openPage(context);
        Context hostContext = fragment.getContext();
        Activity activity;
        if (hostContext instanceof Activity) {
            activity = (Activity) hostContext;
        } else {
            activity = null;
        }

        if (activity != null) {
            activity.overridePendingTransition(0, 0);
        }

    }

    // Supplies the factory for the lazily created view model
    private final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        @Override
        public final ViewModelProvider.Factory invoke() {
            // requireContext throws if the fragment is detached. The factory is only requested
            // when the lazy view model is first read in onViewCreated, while the fragment is
            // attached.
            Context context = MineFragment.this.requireContext();
            return BridgeFactory.DEFAULT.createRequestTask(context);
        }

        ViewModelFactoryProvider() {
            // Arity 0 matches Function0.
            super(0);
        }
    }
}
