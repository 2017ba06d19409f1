package app.patch.update;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import app.analytics.report.IoUtils;
import app.common.HexUtils;
import app.tinker.loader.listener.FileCallback;
import app.tinker.loader.listener.PatchInfo;
import bolts.Continuation;
import bolts.Task;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * 补丁下载类
 * <p>
 * 对外提供了下载接口，
 * download方法来下载
 * 下载完成后，会回调FileCallback的accept接口
 */
@SuppressLint("LongLogTag")
public final class PatchDownloader {

    //下载任务
    public static Downloader downloader;

    /**
     * 补丁下载任务对象
     *
     * @param patch    patch
     * @param save     保存文件
     * @param callback 回调
     */
    public static void download(PatchInfo patch, File save, FileCallback callback) {
        //如果任务对象是空的，重新new一个
        if (downloader == null) {
            downloader = new DownloadScheduler();
        }
        //执行下载方法
        downloader.enqueue(patch, save, callback);
    }

    /**
     * 任务分发对象
     */
    public static final class DownloadScheduler implements Downloader {
        // 当前正在执行的下载任务
        public final AtomicReference<DownloadTask> task = new AtomicReference<>(null);
        //okhttp客户端
        public final OkHttpClient client;

        /**
         * 使用okhttp的默认配置（系统证书校验）
         */
        public DownloadScheduler() {
            this.client = new OkHttpClient.Builder().build();
        }

        /**
         * 正式执行请求下载，同一时间只执行一个下载任务
         *
         * @param patch    patch
         * @param save     保存文件
         * @param callback 回调
         */
        @Override
        public final void enqueue(PatchInfo patch, File save, FileCallback callback) {
            final DownloadTask download = new DownloadTask(client, patch, save, callback);

            if (task.compareAndSet(null, download)) {
                Task.callInBackground(download).continueWith(new Continuation() {
                    @Override
                    public final Object then(Task finishedTask) {
                        task.compareAndSet(download, null);
                        return null;
                    }
                });
            }
        }
    }


    /**
     * 下载器的封装接口，仅提供了地址下载
     */
    public interface Downloader {
        void enqueue(@NonNull PatchInfo patch, @NonNull File save, @NonNull FileCallback callback);
    }


    /**
     * 请求任务的配置
     * 在这里使用了okhttp去实现，并且带上了校验值
     * 如果校验没通过，返回false，最多尝试3次，如果下载成功，调用回调
     */
    public static final class DownloadTask implements Callable {

        public final File file;
        //okhttp对象
        public OkHttpClient client;
        //补丁的封装对象
        public PatchInfo info;
        //回调
        public FileCallback callback;

        public DownloadTask(@NonNull OkHttpClient client, @NonNull PatchInfo patch, @NonNull File save, @NonNull FileCallback callback) {
            this.client = client;
            this.info = patch;
            this.file = save;
            this.callback = callback;
        }

        @Override
        public final Object call() {
            boolean done = false;
            for (int i = 0; i < 3; i++) {
                if (tryDownload()) {
                    done = true;
                    break;
                }
                SystemClock.sleep(1000 * (i + 1));
            }
            if (done) {
                //成功了，就回调回去
                callback.accept(file);
            }
            return null;
        }


        public final boolean tryDownload() {
            InputStream input = null;
            FileOutputStream output = null;

            try {
                final MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt(""));
                output = new FileOutputStream(file);
                //okhttp开始请求补丁下载，获取返回的流对象
                input = client.newCall(new Request.Builder().url(info.getPatchId()).build()).execute().body().byteStream();
                //字节流读取
                byte[] buffer = new byte[1024];
                for (int amount; (amount = input.read(buffer)) > 0; ) {
                    output.write(buffer, 0, amount);
                    //一边读入一边更新digest校验码
                    digest.update(buffer, 0, amount);
                }
                //通过校验码来校验文件是不是完整的
                final String hash = HexUtils.toHex(digest.digest());
                //返回校验结果
                return hash != null && hash.equals(info.getPatchDir());
            } catch (IOException | NoSuchAlgorithmException e) {
                EventReporter.sendEvent(StringDecryptor.decrypt(""), e.getMessage());
                return false;
            } catch (Exception e) {
                return false;
            } finally {
                if (output != null) {
                    IoUtils.closeQuietly(output);
                }
                if (input != null) {
                    IoUtils.closeQuietly(input);
                }
            }

        }
    }
}
