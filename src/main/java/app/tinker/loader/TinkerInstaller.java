package app.tinker.loader;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import app.base.core.AppContext;
import app.base.core.patch.PatchCallbacks;
import app.tinker.loader.patch.AdConfigHolder;
import app.tinker.loader.patch.AdConfigHolder$1;
import app.tinker.loader.patch.CrashReport;
import app.patch.update.ForegroundMonitor;
import app.patch.update.PatchListener;
import app.patch.update.PatchUtil;

import app.text.lookup.StringDecoder.StringDecryptor;
import sdk.hotfix.core.tinker.config.ProcessConfig;
import sdk.hotfix.core.tinker.install.CrashFiles;
import sdk.hotfix.core.tinker.install.PatchHelper;
import sdk.hotfix.core.tinker.patch.PatchExecutor;
import sdk.hotfix.core.tinker.upgrade.PatchUpgrader;

public class TinkerInstaller {

    // 是否正在安装中或已经安装过
    public static AtomicBoolean sInstalled = new AtomicBoolean(false);
    // 是否正在加载中或已经加载过
    public static AtomicBoolean sLoaded = new AtomicBoolean(false);

    public static void loadPatch() {
        if (!sLoaded.compareAndSet(false, true)) {
            return;
        }

        if (AppContext.isMainProcess()) {
            AdConfigHolder.getInstance().registerListeners();
        }
    }

    // 安装tinker
    public static void install(ApplicationLike applicationLike) {
        if (!sInstalled.compareAndSet(false, true)) {
            return;
        }

        AdConfigHolder holder = AdConfigHolder.getInstance();
        Context context = AppContext.getContext();
        holder.applicationLike = applicationLike;

        ProcessConfig.get(context).setEnabled(true);
        CrashFiles.install(applicationLike,
                new PatchListener(context),
                new CrashReport(context),
                new PatchUpgrader(context),
                AppTinkerResult.class,
                new PatchExecutor());

        PatchCallbacks.addLoadCallback(new AdConfigHolder$1(holder));
        ForegroundMonitor.registerReceivers();
        holder.handler.sendEmptyMessage(1);
        LoaderHolder.setPatchLoader(AdConfigHolder.getInstance());
    }

    public static void loadNativeLibrary(String name) {
        ApplicationLike applicationLike = AdConfigHolder.getInstance().applicationLike;
        if (applicationLike == null) {
            System.loadLibrary(name);
            return;
        }

        String[] abis = PatchUtil.getSupportedAbis();
        if (abis != null) {
            boolean loaded = false;
            for (String abi : abis) {
                if (!TextUtils.isEmpty(abi)) {
                    if (PatchHelper.tryLoadLibrary(applicationLike, StringDecryptor.decrypt("") + abi, name)) {
                        loaded = true;
                        break;
                    }
                }
            }
            if (loaded) {
                return;
            }
        }

        System.loadLibrary(name);
    }

    public static void onApplicationStart(ApplicationLike applicationLike) {
        AdConfigHolder.getInstance().cleanupPatch();
    }

    public static boolean isLoaded() {
        return sLoaded.get();
    }

    public static boolean isInstalled() {
        return sInstalled.get();
    }
}
