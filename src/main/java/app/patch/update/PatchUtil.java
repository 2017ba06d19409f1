package app.patch.update;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowThread;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

import app.device.ids.AppContext;
import app.common.DigestHelper;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util2.ProcessUtils;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

public class PatchUtil {

    @NonNull
    public static String getPatchVersion(ApplicationLike applicationLike) {
        String patchId = TinkerApplicationHelper.getCurrentVersion(applicationLike);
        String patchVersion = "";
        if (!TextUtils.isEmpty(patchId)) {
            File rootFile = TinkerApplicationHelper.getTinkerPatchDirectory(applicationLike);
            File patchTypeDir = new File(rootFile, SharePatchFileUtil.getPatchVersionDirectory(patchId));
            File patchVerFile = new File(patchTypeDir, SharePatchFileUtil.getPatchVersionFile(patchId));
            patchVersion = readPatchVersion(patchVerFile);
        }
        return patchVersion;
    }

    public static String readPatchVersion(File patchVersionFile) {
        String version = "";

        Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(patchVersionFile);
        if (properties != null) {
            version = properties.getProperty(StringDecryptor.decrypt(""), "");
            version = stripVersionPrefix(version);
        }

        return version;
    }

    // 去掉版本号的固定前缀
    @NonNull
    public static String stripVersionPrefix(@Nullable String version) {
        if (version == null) {
            return "";
        }

        String prefix = StringDecryptor.decrypt("");
        if (version.startsWith(prefix) && version.length() > 10) {
            version = version.substring(10);
        }

        return version;
    }

    public static String currentProcessName() {
        return ProcessUtils.processInfo.getProcessName();
    }

    public static void killSelf() {
        Process.killProcess(Process.myPid());
    }

    /**
     * 判断补丁文件是否有效
     */
    public static boolean isPatchValid(File patchFile, PatchManager.PatchConfig patchRecord) {
        if (patchRecord == null) {
            return false;
        }

        if (!patchRecord.needsUpdate) {
            return false;
        }

        if (!SharePatchFileUtil.isLegalFile(patchFile)) {
            return false;
        }

        String md5 = DigestHelper.digestFile(patchFile);
        if (!patchRecord.checksum.equals(md5)) {
            return false;
        }

        return true;
    }

    public static Properties loadPatchMeta(File patchFile) {
        return ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
    }

    public static void scheduleKillProcess() {
        if (Tinker.with(AppContext.getContext()).isTinkerEnabled()) {
            Thread t = new Thread(StringDecryptor.decrypt("")) {
                @Override
                public void run() {
                    SystemClock.sleep(30 * 1000);
                    Process.killProcess(Process.myPid());
                }
            };
            ShadowThread.setThreadName(t, StringDecryptor.decrypt(""));
            t.start();
        }
    }

    public static String getTinkerVersion() {
        return stripVersionPrefix(ShareTinkerInternals.getManifestTinkerID(AppContext.getContext()));
    }

    public static boolean isTinkerEnabled() {
        return TinkerServiceInternals.isTinkerPatchServiceRunning(AppContext.getContext());
    }

    /**
     * 获取设备支持的ABI列表
     */
    public static String[] getSupportedAbis() {
        if (Build.VERSION.SDK_INT >= 21) {
            return Build.SUPPORTED_ABIS;
        }
        return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
    }

}
