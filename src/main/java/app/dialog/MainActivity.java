package app.dialog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.task.HomeCoinFragment;
import app.task.LotteryDialog;
import app.task.PrefsHolder;
import app.task.TaskPageFactory;
import app.task.TaskStatusHelper;

import app.device.info.SdkBridge;

import analytics.events.EventLogger;
import app.text.base.lifecycle.ActivityStack;
import app.analytics.events.api.AppInfo;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.text.base.page.PageListener;
import bridge.walk.permission.PermissionBridge;
import app.coin.model.Flag;
import app.core.logic.task.HomeInfoRefreshEvent;
import app.coin.model.TaskPanelApi;
import app.core.logic.user.UserDataRefreshEvent;
import app.coin.task.WithdrawState;
import app.core.common.config.AppConfig;
import app.core.common.res.ColorIds;
import app.core.common.res.DrawableIds;
import app.core.common.res.LayoutIds;
import app.core.common.res.StringIds;
import app.core.common.res.ViewIds;
import app.storage2.MmkvStore;
import app.text.lookup.StringDecoder.StringDecryptor;
import app.dialog.BaseActivity;
import app.ui.tabs.FragmentTabSwitcher;
import app.util2.ResourceToast;
import app.lifecycle.ActivityTracker;
import app.lifecycle.HomeBroadcastSender;

/**
 * 应用主页，管理底部 Tab 切换与首页刷新。
 */
public final class MainActivity extends BaseActivity implements TabBar.OnTabSelectedListener {

    public long lastPauseTime;
    public boolean needsPopup;
    public FragmentTabSwitcher tabController;
    public TabBar tabBar;
    public final Handler mainHandler;
    public final BroadcastReceiver eventReceiver;

    @Override
    public void onBackPressed() {
        final class ExitCallback extends Lambda<Unit> implements Function0<Unit> {
            ExitCallback() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ResourceToast.showResourceToast(MainActivity.this,
                        StringIds.backPressHint,
                        Toast.LENGTH_SHORT);
                return Unit.INSTANCE;
            }
        }
        ActivityStack.throttle$default(ActivityStack.companion.getInstance(), 0L, new ExitCallback(), 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.mainActivity);
        this.tabBar = (TabBar) this.findViewById(ViewIds.tabBar);
        TabBar tabBar = this.tabBar;
        if (tabBar != null) {
            int icon;
            TabBar.TabItem[] tabItemArray = new TabBar.TabItem[]{new TabBar.TabItem(DrawableIds.firstTabIconNormal, DrawableIds.firstTabIconSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.firstTabTitle),
                    new TabBar.TabItem(DrawableIds.secondTabIconNormal, DrawableIds.secondTabIconSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.secondTabTitle),
                    new TabBar.TabItem(icon = DrawableIds.thirdTabIcon, icon, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.thirdTabTitle),
                    new TabBar.TabItem(DrawableIds.fourthTabIconNormal, DrawableIds.fourthTabIconSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, StringIds.fourthTabTitle)};
            tabBar.setItems(tabItemArray);
        }
        this.tabController = new FragmentTabSwitcher(this, ViewIds.fragmentContainer, 4);
        this.tabController.setFragmentFactory(TaskPageFactory.instance);
        if (ComponentLocator.INSTANCE.get(PermissionBridge.class).getPermissionState() != -1) {
            this.tabController.onTabSelected(ComponentLocator.INSTANCE.get(PermissionBridge.class).getPermissionState());
            ComponentLocator.INSTANCE.get(PermissionBridge.class).requestPermission();
        } else {
            this.tabController.onTabSelected(0);
        }
        TabBar bar = this.tabBar;
        if (bar != null) {
            bar.setSelectedTabListener(this);
        }
        if ((bar = this.tabBar) != null) {
            bar.setCurrentItem(0);
        }
        MmkvStore.INSTANCE.putBoolean(StringDecryptor.decrypt(""), false);
        EventBus.getDefault().register(this);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        // The actions that ActivityTracker and HomeBroadcastSender send.
        intentFilter.addAction(ActivityTracker.ACTION_BACKGROUND);
        intentFilter.addAction(ActivityTracker.ACTION_FRONT);
        intentFilter.addAction(HomeBroadcastSender.ACTION_HOME);
        localBroadcastManager.registerReceiver(this.eventReceiver, intentFilter);
        EventLogger.logEvent$default(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ComponentRegistry.INSTANCE.get(PageListener.class).releaseBindPageAds();
        ComponentRegistry.INSTANCE.get(PageListener.class).releaseClosePageGroupAd();
        ComponentRegistry.INSTANCE.get(PageListener.class).releaseDestroyPageAd();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.eventReceiver);
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        Intent current = this.getIntent();
        Bundle bundle = current.getExtras();
        int tab = bundle != null
                ? bundle.getInt(StringDecryptor.decrypt(""), -1) : -1;
        if (bundle != null) {
            bundle.getInt(StringDecryptor.decrypt(""), -1);
        }
        if (bundle != null) {
            bundle.getInt(StringDecryptor.decrypt(""), 16);
        }
        this.selectTab(tab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshHomeInfo(HomeInfoRefreshEvent event) {
        WithdrawState.INSTANCE.getThreshold();
        if (ComponentLocator.INSTANCE.get(TaskPanelApi.class).hasReward()
                && !PrefsHolder.companion.isPopupShown()
                && ActivityStack.companion.getInstance().isEnabled()) {
            Activity activity = ActivityStack.companion.getInstance().getTopActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && TaskStatusHelper.defaultFlag != 1) {
                LotteryDialog lotteryDialog = new LotteryDialog(activity, null);
                lotteryDialog.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRefreshUserData(UserDataRefreshEvent event) {
        ComponentLocator.INSTANCE.get(TaskPanelApi.class).setTaskListener(NoOpTaskInfoCallback.INSTANCE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ComponentLocator.INSTANCE.get(PermissionBridge.class).getPermissionState() != -1) {
            this.selectTab(ComponentLocator.INSTANCE.get(PermissionBridge.class).getPermissionState());
            ComponentLocator.INSTANCE.get(PermissionBridge.class).requestPermission();
        }
        boolean ready = ComponentLocator.INSTANCE.get(TaskPanelApi.class).isReady();
        boolean loading = ComponentLocator.INSTANCE.get(TaskPanelApi.class).isLoading();
        if (this.needsPopup && !loading && !ready) {
            this.needsPopup = false;
            ComponentRegistry.INSTANCE.get(PageListener.class).resumePage(this, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(StringDecryptor.decrypt(""), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        SdkBridge.start();
        SdkBridge.refresh();
        SdkBridge.reset();
    }

    @Override
    public void onTabSelected(int index) {
        if (index == 3) {
            ComponentRegistry.INSTANCE.get(PageListener.class).enterPage(this, null);
        }
        this.tabController.onTabSelected(index);
    }

    public final void selectTab(int index) {
        int target;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        target = -1;
                    } else {
                        target = 3;
                    }
                } else {
                    target = 2;
                }
            } else {
                target = 1;
            }
        } else {
            target = 0;
        }
        if (target == -1) {
            return;
        }
        TabBar tabBar = this.tabBar;
        int current;
        if (tabBar != null) {
            current = tabBar.getCurrentItem();
        } else {
            current = -1;
        }
        if (target == current) {
            return;
        }
        this.tabController.onTabSelected(target);
        TabBar bar = this.tabBar;
        if (bar != null) {
            bar.setCurrentItem(target);
        }
    }

    public MainActivity() {
        Looper looper = Looper.getMainLooper();
        this.mainHandler = new Handler(looper) {

            @Override
            public void handleMessage(Message message) {
                // Posted by the receiver once the configured delay has passed since lastPauseTime.
                if (message.what == 65539) {
                    boolean ready = ComponentLocator.INSTANCE.get(TaskPanelApi.class).isReady();
                    if (!ComponentLocator.INSTANCE.get(TaskPanelApi.class).isLoading() && !ready) {
                        ComponentRegistry.INSTANCE.get(PageListener.class).preloadOpenPageGroupAd();
                    }
                    MainActivity.this.needsPopup = true;
                    ActivityStack.companion.getInstance().setFinishing(true);
                    EventLogger.logEvent$default(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                    AppInfo.INSTANCE.init(MainActivity.this, true);
                    MainActivity.this.overridePendingTransition(0, 0);
                }
            }
        };
        this.eventReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    switch (action.hashCode()) {
                        default: {
                            break;
                        }
                        case 1357129580: {
                            String expected = ActivityTracker.ACTION_BACKGROUND;
                            if (action.equals(expected)) {
                                EventLogger.logEvent$default(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                                EventBus.getDefault().post(new Flag(false));
                                MainActivity.this.lastPauseTime = System.currentTimeMillis();
                                MainActivity.this.mainHandler.removeCallbacksAndMessages(null);
                            }
                            break;
                        }
                        case -587493109: {
                            String expected = ActivityTracker.ACTION_FRONT;
                            if (action.equals(expected)) {
                                EventLogger.logEvent$default(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, 2046, null);
                                EventBus.getDefault().post(new Flag(true));
                                MainActivity.this.mainHandler.removeCallbacksAndMessages(null);
                                long delay = AppConfig.instance.getDelayMillis();
                                long now = System.currentTimeMillis();
                                if (now - MainActivity.this.lastPauseTime >= delay) {
                                    MainActivity.this.mainHandler.sendEmptyMessageDelayed(65539, 100L);
                                }
                            }
                            break;
                        }
                        case -1820010083: {
                            String expected = HomeBroadcastSender.ACTION_HOME;
                            if (!action.equals(expected)) break;
                            if (!(ActivityStack.companion.getInstance().getTopActivity() instanceof MainActivity)) {
                                return;
                            }
                            Fragment fragment = MainActivity.this.tabController.getCurrentFragment();
                            HomeCoinFragment homeFragment = null;
                            if (fragment instanceof HomeCoinFragment) {
                                homeFragment = (HomeCoinFragment) fragment;
                            }
                            if (homeFragment == null) {
                                return;
                            }
                            if (homeFragment.getGuideShown()) {
                                EventLogger.logDetailEvent$default(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                            }
                            if (homeFragment.getGuideVisible()) {
                                EventLogger.logDetailEvent$default(StringDecryptor.decrypt(""), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                            }
                            break;
                        }
                    }
                }
            }
        };
    }

}
