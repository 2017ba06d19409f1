package app.tinker.loader;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import app.device.ids.AppContext;
import app.common.core.util.LibraryLoader;
import app.patch.update.PatchManager;
import app.patch.update.NativeLibraryLoadCallback;
import app.patch.update.ForegroundMonitor;
import app.patch.update.PatchListener;
import app.patch.update.PatchUtil;

import app.text.lookup.StringDecoder.StringDecryptor;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.UpgradePatchRetry;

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
            PatchManager.registerListeners();
        }
    }

    // 安装tinker
    public static void install(ApplicationLike applicationLike) {
        if (!sInstalled.compareAndSet(false, true)) {
            return;
        }

        PatchManager holder = PatchManager.getInstance();
        Context context = AppContext.getContext();
        holder.applicationLike = applicationLike;

        UpgradePatchRetry.getInstance(context).setRetryEnable(true);
        com.tencent.tinker.lib.tinker.TinkerInstaller.install(applicationLike,
                new PatchListener(context),
                new DefaultPatchReporter(context),
                new DefaultPatchListener(context),
                AppTinkerResult.class,
                new UpgradePatch());

        LibraryLoader.addLoadCallback(new NativeLibraryLoadCallback(holder));
        ForegroundMonitor.registerReceivers();
        holder.handler.sendEmptyMessage(1);
        LoaderHolder.setPatchLoader(PatchManager.getInstance());
    }

    public static void loadNativeLibrary(String name) {
        ApplicationLike applicationLike = PatchManager.getInstance().applicationLike;
        if (applicationLike == null) {
            System.loadLibrary(name);
            return;
        }

        String[] abis = PatchUtil.getSupportedAbis();
        if (abis != null) {
            boolean loaded = false;
            for (String abi : abis) {
                if (!TextUtils.isEmpty(abi)) {
                    if (TinkerApplicationHelper.loadLibraryFromTinker(applicationLike, StringDecryptor.decrypt("") + abi, name)) {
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
        PatchManager.cleanupPatch();
    }

    public static boolean isLoaded() {
        return sLoaded.get();
    }

    public static boolean isInstalled() {
        return sInstalled.get();
    }
}
