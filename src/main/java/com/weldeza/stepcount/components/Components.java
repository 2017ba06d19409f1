package com.weldeza.stepcount.components;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

import app.component.registry.Component;
import app.res.ids.init.LoggerInitializer;
import app.main.res.ActivityLauncher;
import ad.mediation.adapter.MediationAdapter;
import app.bridge.impl.AppBridge;
import app.main.coin.CoinTaskModule;
import app.loader.entry.AppLikeDelegate;
import app.loader.entry.hook.AppLifecycleHook;
import app.sdk.feature.launcher.LauncherService;
import app.patch.PatchPlugin;
import app.sign.dialog.SignDialogController;
import app.sdk.feature.page.provider.FragmentProvider;

public class Components {
    @Keep
    public static AppLifecycleHook getApplicationComponent() {
        return AppLikeDelegate.instance;
    }

    /**
     * 返回所有的 Component
     */
    public static List<Component> createComponents() {
        List<Component> components = Arrays.asList(
                MediationAdapter.INSTANCE,
                new SignDialogController(),
                new LauncherService(),
                new CoinTaskModule(),
                new FragmentProvider(),
                new AppBridge(),
                new LoggerInitializer(),
                new PatchPlugin(),
                new ActivityLauncher()
        );
        return components;
    }
}
