package app.ui.info.screens;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;

import analytics.events.EventLogger;
import bridge.walk.observer.StepObserverBridge;
import app.text.base.lifecycle.ActivityStack;
import app.component.registry.ComponentLocator;
import app.dialog.BaseActivity;
import app.ui.tabs.FragmentTabSwitcher;
import app.core.common.config.AppConfig;
import app.text.lookup.StringDecoder.StringDecryptor;
import app.storage2.MmkvStore;
import app.util2.ResourceToast;

import app.device.info.SdkBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import permission.AdConfigHolder;
import app.permission.TabPagerAdapter;

import app.dialog.TabBar;

public abstract class TabbedActivity extends BaseActivity implements TabBar.OnTabSelectedListener {
    public TabProvider tabProvider;
    public FragmentTabSwitcher tabMediator;
    public TabBar tabPager;

    public TabbedActivity() {
        new LinkedHashMap<>();
    }

    @Override
    public void onBackPressed() {
        final class BackPressAction extends Lambda implements Function0 {
            public BackPressAction() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public Object invoke() {
                ResourceToast.showResourceToast(TabbedActivity.this, CrashReport.dialogId, 0);
                return Unit.INSTANCE;
            }
        }

        ActivityStack companion = ActivityStack.companion.getInstance();
        ActivityStack.throttle(companion, 0L, new BackPressAction(), 1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityLayoutIds.contentLayoutId);
        setupTabs();
        AdConfigHolder.Companion adConfig = AdConfigHolder.companion;
        MmkvStore.accessor.put(StringDecryptor.decrypt(""), false);

        StepObserverBridge stepObserverBridge = ComponentLocator.instance.getInstance(StepObserverBridge.class);
        EventLogger.logEvent$default(StringDecryptor.decrypt(""), stepObserverBridge.isEnabled() ? StringDecryptor.decrypt("") : AppConfig.instance.isDisabled() ? StringDecryptor.decrypt("") : !stepObserverBridge.isRunning() ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""), null, stepObserverBridge.isAvailable() ? StringDecryptor.decrypt("") : stepObserverBridge.isSupported() ? StringDecryptor.decrypt("") : null, null, null, null, null, null, null, null, 2036, null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, StringDecryptor.decrypt(""));
        handleIntentExtras(intent2);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, StringDecryptor.decrypt(""));
        super.onSaveInstanceState(outState);
        outState.putParcelable(StringDecryptor.decrypt(""), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        SdkBridge.start();
        SdkBridge.refresh();
        SdkBridge.reset();
    }

    @Override // app.dialog.TabBar.OnTabSelectedListener
    public void onTabSelected(int position) {
        FragmentTabSwitcher fragmentTabSwitcher = this.tabMediator;
        if (fragmentTabSwitcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(""));
            throw null;
        }
        fragmentTabSwitcher.onTabSelected(position);
        TabProvider tabProvider = getTabs();
        if (tabProvider != null) {
            tabProvider.onPagerSelected(this.tabPager, position);
        }
        TabBar tabBar = this.tabPager;
        if (tabBar != null) {
            tabBar.setCurrentItem(position);
        }
    }

    public final void applyTabExtras(int tabId, int subTabId, int action) {
        Integer num;
        switch (tabId) {
            case 0:
                num = 0;
                break;
            case 1:
                num = 1;
                break;
            case 2:
                num = 2;
                break;
            case 3:
                num = 3;
                break;
            case 4:
                num = 4;
                break;
            default:
                num = -1;
                break;
        }
        if (num != null && num.intValue() != -1) {
            TabBar tabBar = this.tabPager;
            if (!(tabBar != null && tabBar.getCurrentItem() == num.intValue())) {
                FragmentTabSwitcher fragmentTabSwitcher = this.tabMediator;
                if (fragmentTabSwitcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecryptor.decrypt(""));
                    throw null;
                }
                fragmentTabSwitcher.onTabSelected(num.intValue());
                TabBar tabBar2 = this.tabPager;
                if (tabBar2 != null) {
                    tabBar2.setCurrentItem(num.intValue());
                }
            }
        }
    }

    public final void handleIntentExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        applyTabExtras(extras != null ? extras.getInt(StringDecryptor.decrypt(""), -1) : -1, extras != null ? extras.getInt(StringDecryptor.decrypt(""), -1) : -1, extras != null ? extras.getInt(StringDecryptor.decrypt(""), 16) : 16);
    }

    public void setTabProvider(TabProvider provider) {
        this.tabProvider = provider;
    }

    public TabProvider getTabs() {
        return this.tabProvider;
    }

    public final void setupTabs() {
        TabProvider provider = getTabs();
        if (provider == null) {
            provider = new TabPagerAdapter();
            setTabProvider(provider);
        }
        final TabProvider fragmentSource = provider;
        FragmentTabSwitcher fragmentTabSwitcher = new FragmentTabSwitcher(this, ViewIds.pagerId, provider.getTabCount());
        fragmentTabSwitcher.setFragmentFactory(new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                return fragmentSource.onTabSelected(((Number) obj).intValue());
            }
        });
        fragmentTabSwitcher.onTabSelected(0);
        this.tabMediator = fragmentTabSwitcher;
        TabBar viewPager = (TabBar) findViewById(ViewIds.tabLayoutId);
        if (viewPager != null) {
            viewPager.setItems(provider.getTabs());
            viewPager.setSelectedTabListener(this);
            viewPager.setCurrentItem(0);
        } else {
            viewPager = null;
        }
        this.tabPager = viewPager;
        provider.bindPager(viewPager);
    }
}
