package com.weldeza.stepcount.project;

import static app.text.lookup.StringDecoder.StringDecryptor.decrypt;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.cdandroid.llprojects.R;
import com.tencent.tinker.entry.ApplicationLike;
import com.weldeza.bridge.paster.itf.IPaste;
import com.weldeza.stepcount.components.Components;

import java.util.ArrayList;
import java.util.Map;

import app.analytics.events.api.AppInfo;
import app.component.registry.Component;
import app.component.registry.ComponentRegistry;
import app.loader.entry.hook.AppLifecycleHook;
import strings.lookup.KeyValueTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dialog.CachedViewFragment;
import app.dialog.MainDrawerActivity;

@Keep
public final class App extends ApplicationLike {

    public static final String TAG = decrypt("");

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public App(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    private final void initConfig() {
        AppInfo.INSTANCE.setPaste(new IPaste() {

            @Override
            public String getChannel() {
                return decrypt("");
            }

            @Override
            public Map<String, String> getExtras() {
                return KeyValueTable.getEntries();
            }

            @Override
            public String getServerUrl() {
                return decrypt("");
            }

            @Override
            public String getPid() {
                return decrypt("");
            }

            @Override
            public int getSdkLevel() {
                return R.mipmap.dgrs;
            }

            @Override
            public Class<?> getBridgeClass() {
                return MainDrawerActivity.class;
            }

            @Override
            public String getPrivacyAgreement() {
                return decrypt("");
            }

            @Override
            public String getUserAgent() {
                return decrypt("");
            }

            @Override
            public String getRegion() {
                return decrypt("");
            }

            @Override
            public int getVersionCode() {
                return 1;
            }

            @Override
            public void start(Application application) {
                Intrinsics.checkNotNullParameter(application, decrypt(""));
            }

            @Override
            public void init(Application application) {
                Intrinsics.checkNotNullParameter(application, decrypt(""));
            }

            @Override
            public void init(Context context, boolean z) {
                if (context != null) {
                    Intent intent = new Intent(context, CachedViewFragment.class);
                    intent.putExtra(decrypt(""), z);
                    context.startActivity(intent);
                }
            }

            @Override
            public String getToken() {
                return decrypt("");
            }

            @Override
            public String getDeviceId() {
                return decrypt("");
            }

            @Override
            public String getAppId() {
                return decrypt("");
            }
        });
    }

    private final void loadComponent(Context context) {
        ArrayList<Component> arrayList = new ArrayList<>(Components.createComponents());
        ComponentRegistry.Companion.initAll(context, arrayList);
    }

    @Override
    public void onBaseContextAttached(Context context) {
        super.onBaseContextAttached(context);
        initConfig();

        AppLifecycleHook lifecycleHook = Components.getApplicationComponent();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, decrypt(""));
        lifecycleHook.onBaseContextAttached(context, application, this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application context = getApplication();
        Intrinsics.checkNotNullExpressionValue(context, decrypt(""));
        loadComponent(context);

        AppLifecycleHook lifecycleHook = Components.getApplicationComponent();
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, decrypt(""));
        Application application2 = getApplication();
        Intrinsics.checkNotNullExpressionValue(application2, decrypt(""));
        lifecycleHook.onAppCreated(application, application2, this);
    }

}
