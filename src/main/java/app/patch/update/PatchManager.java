package app.patch.update;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;
import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import app.device.ids.AppContext;
import app.common.DigestHelper;
import app.tinker.loader.listener.PatchInfo;
import app.tinker.loader.listener.PatchLoader;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * 补丁管理类，监听应用启动，前后台切换
 */
public final class PatchManager implements Handler.Callback, PatchLoader<ApplicationLike> {

    //消息类型
    private static final int INIT_CONFIG = 1;
    private static final int CHECK_UPDATE = 2;
    private static final int RELOAD_REQUEST = 3;
    private static final int APPLY_PATCH = 4;
    private static final int SEND_FG_MSG = 5;

    //带有handler消息机制
    public final Handler handler;
    //进程名
    @Nullable
    public String processName;
    //appversion
    public String buildId;
    //补丁版本
    public String patchVersion;
    //上一次检测补丁更新的时间
    public long lastCheckTime;
    //context上下文
    public ApplicationLike applicationLike;

    public static void registerListeners() {
        AppContext.registerListener(new ReloadListener(), StringDecryptor.decrypt(""));
    }

    //补丁文件所在目录
    public static File getPatchDir(Context context) {
        File dir = new File(context.getFilesDir(), StringDecryptor.decrypt(""));
        //创建目录
        if (!dir.exists() && !dir.mkdirs()) {
            EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), null);
        }
        return dir;
    }

    public static void cleanupPatch() {
        ForegroundMonitor.registerLifecycleCallbacks();
    }

    /**
     * 创建处理消息的后台线程
     */
    public PatchManager() {
        final ShadowHandlerThread thread = new ShadowHandlerThread(StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        ShadowThread.setThreadName(thread,
                StringDecryptor.decrypt(""));
        thread.start();
        handler = new Handler(thread.getLooper(), this);
    }


    public static PatchManager getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * 检测补丁更新，最多10分钟调用一次
     */
    @Override
    public final void load() {
        //未与app初始化完成，直接返回
        if (!AppContext.isReady()) {
            return;
        }

        //10分钟判断
        long now = SystemClock.elapsedRealtime(), last = lastCheckTime;
        if (last <= 0 || now - last >= TimeUnit.MINUTES.toMillis(10)) {
            //记录当前时间，下次拿这个时间和系统运行时间相减
            lastCheckTime = now;

            handler.removeMessages(CHECK_UPDATE);
            handler.sendEmptyMessageDelayed(CHECK_UPDATE, 5000);
        }
    }

    //补丁下载完成，发送消息重新检测并应用补丁
    @Override
    public final void accept(File save) {
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), PatchUtil.readPatchVersion(save));
        handler.sendMessage(handler.obtainMessage(APPLY_PATCH));
    }

    /**
     * handler消息机制处理
     * 开启前后台监听
     * 补丁添加
     * Patch监测
     * 补丁下载成功后的前后台切换通知
     *
     * @param msg msg
     */
    @Override
    public final boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case INIT_CONFIG:
                processName = getProcessName();
                if (buildId == null) {
                    buildId = PatchUtil.getPatchVersion(applicationLike);
                }
                EventReporter.setVersionInfo(processName, buildId);

                //app未初始化完成，直接返回
                if (!AppContext.isReady()) {
                    break;
                }

                //开始监听前后台
                ForegroundMonitor.startMonitoring();
                //默认判断一次补丁更新
                load();
                break;
            case CHECK_UPDATE:
            case RELOAD_REQUEST:
            case APPLY_PATCH:
                checkUpdate();
                break;
            case SEND_FG_MSG:
                ForegroundMonitor.sendCheckBroadcast();
                break;
            default:
                throw new UnsupportedOperationException(StringDecryptor.decrypt("") + msg.what);
        }
        return true;
    }

    @Nullable
    public final PatchConfig loadPatchInfo() {
        final String process = getProcessName();
        final String patchId = AppContext.getString(StringDecryptor.decrypt(""), process + StringDecryptor.decrypt(""), null);
        final String patchDir = AppContext.getString(StringDecryptor.decrypt(""), process + StringDecryptor.decrypt(""), null);

        if (!TextUtils.isEmpty(patchId) && !TextUtils.isEmpty(patchDir)) {
            return new PatchConfig(applicationLike, patchId, patchDir, patchVersion);
        }

        return null;
    }

    /**
     * 打印补丁版本，并且记录补丁文件
     *
     * @param save 补丁文件
     */
    public final void applyPatch(@NonNull File save) {
        if (PatchUtil.isTinkerEnabled()) {
            lastCheckTime = 0;
            return;
        }

        final Properties meta = PatchUtil.loadPatchMeta(save);
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), meta != null ? meta.toString() : null);
        TinkerInstaller.onReceiveUpgradePatch(AppContext.getContext(), save.getAbsolutePath());
    }

    /**
     * 检测补丁更新
     */
    public final void checkUpdate() {
        //取出保存的补丁信息
        final PatchConfig info = loadPatchInfo();
        if (info != null) {
            EventReporter.sendReport(StringDecryptor.decrypt(""), String.valueOf(info.needsUpdate), info.url + StringDecryptor.decrypt("") + info.checksum + StringDecryptor.decrypt("") + info.appChecksum + StringDecryptor.decrypt("") + info.savedChecksum);
        }

        //配置信息满足更改，准备下载吧
        if (info == null || !info.needsUpdate) {
            return;
        }

        //补丁保存文件
        final Context context = AppContext.getContext();
        final File save = new File(getPatchDir(context), DigestHelper.digestString(info.url));

        //判断下载完成的文件还有没有用
        if (PatchUtil.isPatchValid(save, info)) {
            //直接应用补丁
            applyPatch(save);
            return;
        }

        //开始下载补丁包
        PatchDownloader.download(info, save, this);
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), info.checksum);
    }

    @Nullable
    public final String getProcessName() {
        if (processName != null) {
            return processName;
        }

        return processName = PatchUtil.currentProcessName();
    }

    /**
     * 向补丁下载接口提供的补丁信息封装
     */
    public static final class PatchConfig implements PatchInfo {

        public final String appChecksum;
        public final String url;
        public final boolean needsUpdate;
        public final String checksum;
        public String savedChecksum;

        public PatchConfig(ApplicationLike applicationLike, @NonNull String url, @NonNull String checksum, @Nullable String savedChecksum) {
            this.url = url;
            this.checksum = checksum;
            this.appChecksum = TinkerApplicationHelper.getCurrentVersion(applicationLike);
            this.savedChecksum = savedChecksum;

            //应用自身和已保存的校验值都与新补丁不同时才需要更新
            this.needsUpdate = !TextUtils.isEmpty(url) && !TextUtils.isEmpty(checksum)
                    && (TextUtils.isEmpty(appChecksum) || !appChecksum.equals(checksum))
                    && (TextUtils.isEmpty(savedChecksum) || !savedChecksum.equals(checksum));
        }

        @Override
        public final String getPatchId() {
            return url;
        }

        @Override
        public final String getPatchDir() {
            return checksum;
        }

        @Override
        public final String toString() {
            return "";
        }
    }

    public static final class InstanceHolder {
        public static final PatchManager INSTANCE = new PatchManager();
    }
}
