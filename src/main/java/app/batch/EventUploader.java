/*
 * Buffers analytics events in memory on a dedicated looper thread, then either writes them to a
 * cache file or uploads them in pages of 100. postEvent feeds onEventMessage, which appends to
 * pendingEvents and, depending on trigger and network, schedules a cache write (scheduleSend) or a
 * batch upload (scheduleRetry). batchPendingEvents merges memory and disk events into pages, and
 * startUpload sends them on a pool thread, highest index first. Failed pages move to
 * overflowEvents and are written back to the cache, where a later batch run reads them again. A
 * separate self-rescheduling timer chain reports session time.
 */
package app.batch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import data.queue.model.QueuedObject;

import base.analytics.track.info.UploadTrigger;
import app.info.storage.AppSession;
import app.info.storage.BundleUtils;
import app.info.storage.CacheFiles;
import app.info.storage.InstallIdHelper;
import app.info.storage.TimeChecks;
import app.monitor.StatsReporter;
import app.monitor.ThreadPools;
import app.netmonitor.ActivityTracker;
import app.netmonitor.EventCounter;
import app.netmonitor.EventReporter;
import app.network.NetworkMonitor;
import app.netmonitor.ReflectiveAppInfo;
import app.net.callback.RequestCallback;
import app.net.callback.Result2;
import app.report.upload.LogBatch;
import app.report.upload.ReportBuilder;
import app.report.upload.ResultLoader;
import netinfo.NetworkInfoUtils;
import app.device.ids.AppContext;
import app.stats.idlist.TagManager;
import app.text.lookup.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 事件收集与上传的核心实现。
 * 维护内存队列 → 批量封包 → 串行上传 → 失败回流，支持手动触发与定时触发策略。
 */
public abstract class EventUploader extends TaskBase {

    /**
     * Set by scheduleNextCheck and read by reportSession; while it is still 0 the measured gap is
     * far over ten minutes, so nothing is reported.
     */
    public static long lastActiveTime;
    /** 内存中的待上传事件，最多保留 1000 条 */
    public final List<QueuedObject> pendingEvents = Collections.synchronizedList(new ArrayList<>());
    /** 批量待上传列表 */
    public final List<List<QueuedObject>> batches = Collections.synchronizedList(new ArrayList<>());
    /** 失败事件回流缓存 */
    private final List<QueuedObject> overflowEvents = Collections.synchronizedList(new ArrayList<>());
    /** 上传状态标记，true 表示正在执行网络上传 */
    private AtomicBoolean uploading = new AtomicBoolean(false);

    /**
     * 入口消息，表示新事件到达
     */
    protected final static int entryMsg = 1;
    /**
     * 延时触发批量上传消息
     */
    protected final static int delayedRequestMsg = 3;
    /**
     * 内存待上传事件写入缓存消息
     */
    protected final static int uploadMsg = 2;
    /**
     * 定时重置会话消息
     */
    protected final static int timeoutMsg = 5;
    /**
     * 会话时长统计消息
     */
    protected final static int startupBatchMsg = 15;
    /**
     * 上传失败事件持久化消息，将回流数据写入缓存文件
     */
    private final static int memUnloadMsg = 10;
    /**
     * 事件计数消息
     */
    private final static int eventLogMsg = 12;
    /**
     * 延时重试调度消息
     */
    private final static int delayedSend = 11;
    /**
     * 常量键：事件数据
     */
    public final String eventKey = StringDecoder.StringDecryptor.decrypt("");
    /**
     * 常量键：批量上传触发方式
     */

    public final String typeKey = StringDecoder.StringDecryptor.decrypt("");
    /**
     * 常量键：延时上传参数
     */
    public final String nameKey = StringDecoder.StringDecryptor.decrypt("");

    /**
     * Null until the constructor calls createHandler; every post and schedule method dereferences
     * it, and all its messages are handled one at a time on the background looper thread.
     */
    public Handler handler;

    /**
     * 创建后台线程与消息循环，并初始化事件计数器。
     */
    public EventUploader() {
        ShadowHandlerThread thread = new ShadowHandlerThread(getName(), StringDecoder.StringDecryptor.decrypt(""));
        ShadowThread.setThreadName(thread, StringDecoder.StringDecryptor.decrypt(""));
        thread.start();
        // The thread is started before its looper is taken, and both the handler and EventCounter
        // bind to this looper, so their messages share one thread.
        Looper loop = thread.getLooper();
        createHandler(loop);
        // 初始化事件计数器
        EventCounter.init(AppContext.getContext(), loop);
    }

    /**
     * 入口埋点上报，将事件写入调度消息队列。
     *
     * @param m 事件对象
     * @param c 上传触发方式
     */
    public final void postEvent(QueuedObject m, int c) {
        Message msg = handler.obtainMessage();
        msg.what = entryMsg;
        // the event and its trigger ride in the message itself: their two bundle keys are one hidden value
        msg.obj = m;
        // arg1 carries the trigger as an int; onEventMessage compares it with
        // UploadTrigger.AUTO.ordinal().
        msg.arg1 = c;
        handler.sendMessage(msg);
    }

    /**
     * 供外部投递自定义 Runnable 任务到后台线程。
     *
     * @param r 自定义任务
     * @return 投递结果
     */
    public boolean post(Runnable r) {
        return handler.post(r);
    }

    /**
     * 对接外部字符串指标（如计数器名称），交由后台线程统一处理。
     *
     * @param m 指标名称
     */
    public final void postString(String m) {
        Message msg = handler.obtainMessage();
        Bundle data = new Bundle();
        // Written under the same decrypt call that onRemoveRequest reads with, so the two ends
        // must keep using one key.
        data.putString(StringDecoder.StringDecryptor.decrypt(""), m);
        msg.what = eventLogMsg;
        msg.setData(data);
        handler.sendMessage(msg);
    }

    /**
     * 延时投递上传重试消息，旧的同类消息会被替换。
     *
     * @param type  重试类型
     * @param delay 延时毫秒数
     */
    public void postDeferredUpload(String type, long delay) {
        Message msg = handler.obtainMessage();
        msg.what = delayedSend;
        // Removing the queued copy first leaves only the newest request: calls at t=0 and t=1000
        // with delay 3000 give a single message at t=4000.
        handler.removeMessages(delayedSend);
        Bundle data = new Bundle();
        // onDeferredUpload reads the type back under nameKey.
        data.putString(nameKey, type);
        msg.setData(data);
        handler.sendMessageDelayed(msg, delay);
    }

    /**
     * 取消待执行的会话重置消息
     */
    public void cancelPendingUpload() {
        // Drops a session reset queued by scheduleTimeoutUpload; one that has already been handled
        // is not undone.
        handler.removeMessages(timeoutMsg);
    }

    /**
     * 构建后台 Handler，集中处理所有调度消息。
     *
     * @param looper 后台线程 Looper
     */
    public final void createHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case entryMsg:
                        onEventMessage(msg);
                        break;
                    case uploadMsg:
                        clearPendingEvents();
                        break;
                    case delayedSend:
                        onDeferredUpload(msg);
                        break;
                    case delayedRequestMsg:
                        // With the reporter not started, the delayed batch is skipped and events
                        // stay in pendingEvents until a later trigger.
                        if (!StatsReporter.getInstance().isStarted()) { // 未开启上传
                            break;
                        }
                        // Message.getData creates an empty Bundle when none was set, so the
                        // data-less message from scheduleRetry still passes the null check in
                        // batchPendingEvents.
                        batchPendingEvents(msg.getData());
                        break;
                    case eventLogMsg:
                        onRemoveRequest(msg.getData());
                        break;
                    case memUnloadMsg:
                        clearOverflowEvents();
                        break;
                    case timeoutMsg:
                        flushReports();
                        break;
                    case startupBatchMsg:
                        reportSession();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * 处理新事件入缓存及调度决策。
     *
     * @param msg 调度消息
     */
    private void onEventMessage(Message msg) {
        QueuedObject m = (QueuedObject) msg.obj;
        int c = msg.arg1;
        if (m != null) {
            // Keeps at most 1000 events by dropping the oldest: with 1000 queued, the next arrival
            // removes index 0 before being added. A null event skips this but still runs the
            // scheduling below.
            if (pendingEvents.size() >= 1000) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(m);
        }
        if (!NetworkMonitor.isEnabledFor(StringDecoder.StringDecryptor.decrypt(""))) return;
        StatsReporter r = StatsReporter.getInstance();
        if (r == null) return;
        // An AUTO trigger with network uploads in 500 ms via scheduleRetry; an AUTO trigger
        // without network falls through to scheduleSend, which writes the events to the cache in 1
        // s. Any other trigger goes to scheduleSend.
        if (c == UploadTrigger.AUTO.ordinal()) {
            // While an upload is in flight nothing is scheduled; the event waits in memory for a
            // later message.
            if (uploading.get()) return;
            if (NetworkInfoUtils.isNetworkAvailable(AppContext.getContext())) {
                scheduleRetry(StringDecoder.StringDecryptor.decrypt(""));
                return;
            }
        } else {
            if (uploading.get()) return;
        }
        scheduleSend();
    }

    /**
     * 将待处理事件切分成批次并开始上传。
     *
     * @param data 采集参数
     */
    private void batchPendingEvents(Bundle data) {
        if (data == null) return;
        List<QueuedObject> events = new ArrayList<>();
        // 内存
        events.addAll(pendingEvents);
        // 磁盘
        events.addAll(CacheFiles.readObjects(getDescription()));

        // Number of pages of 100, rounded up: 250 events give ceil(2.5) = 3 pages, 200 give 2, and
        // 0 give none, so no upload starts.
        Integer ipage = Double.valueOf(Math.ceil(events.size() * 1.0 / 100)).intValue();
        for (int i = 0; i < ipage; i++) {
            List<QueuedObject> page = i + 1 == ipage ? new ArrayList<>() : new ArrayList<>();
            // The last page takes the remainder: for 250 events it holds indexes 200 to 249.
            if (i + 1 == ipage) {
                for (int j = i * 100; j < events.size(); j++) {
                    page.add(events.get(j));
                }
            } else {
                for (int j = i * 100; j < (i + 1) * 100; j++) {
                    page.add(events.get(j));
                }
            }
            // Pages go into the shared batches field, which startUpload clears once its upload
            // ends.
            batches.add(page);
        }
        events.clear();
        // From here the events exist only in batches until the upload succeeds or moves them to
        // overflowEvents.
        pendingEvents.clear();
        if (batches != null && batches.size() > 0) {
            startUpload(batches, StatsReporter.getInstance().getConfig(), getPriority());
        }
    }

    /**
     * 检查当前会话是否超时（或时间异常），是则通知事件计数器。
     */
    public final void checkSessionExpiry() {
        long timeDif = System.currentTimeMillis() - AppSession.getInstallTime();
        if (timeDif > 10 * 60 * 1000 || timeDif < 0) {
            EventCounter.scheduleFlush();
        }
    }

    /**
     * 把批次化后的数据顺序上传，成功后清理，失败则回流到缓存。
     *
     * @param req       包含待上传批次列表
     * @param config    远端配置快照
     * @param priority  任务优先级
     */
    public void startUpload(List<List<QueuedObject>> req, ReflectiveAppInfo config, int priority) {
        // 正在上传
        if (uploading.get()) {
            // A second call during an upload only reports event 32; its pages stay in req for the
            // next run.
            EventReporter.reportEvent(32);
            return;
        }
        // Set before the work is handed off, so onEventMessage and onDeferredUpload back off at
        // once.
        uploading.set(true);
        // The network work and its callback run on a pool thread rather than the looper thread,
        // which is why the lists are synchronized and the flag is atomic.
        ThreadPools.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // Starts at the last page and walks down to index 0.
                uploadBatch(req, req.size() - 1, config, priority, new UploadCallback() {
                    @Override
                    public void onComplete(int error, int index) {
                        // 成功
                        if (error == 0) {
                            req.clear();
                            uploading.set(false);
                        } else {
                            // 失败则回流到缓存
                            for (int i = 0; i <= index; i++) {
                                overflowEvents.addAll(req.get(i));
                            }
                            req.clear();
                            uploading.set(false);
                            // The overflow is written to the cache after 200 ms and read back by
                            // the next batchPendingEvents.
                            scheduleFlush();
                        }
                    }
                });
            }
        });
    }

    /**
     * 串联式上传每个批次，递归完成多批次处理。
     *
     * @param req       批次集合
     * @param index     当前批次
     * @param config    远端配置
     * @param callback  上传结果回调
     */
    private void uploadBatch(List<List<QueuedObject>> req, int index, ReflectiveAppInfo config, int priority, UploadCallback callback) {
        List<QueuedObject> events = req.get(index);
        if (events == null || events.size() <= 0) {
            return;
        }
        LogBatch logBatch = new LogBatch(events, null, InstallIdHelper.buildKey(AppContext.getContext()), 0); 
        Context context = AppContext.getContext();
        ReportBuilder uploader = new ReportBuilder(context, config, logBatch, priority);
        RequestCallback<?> work = new RequestCallback<>(context, uploader, new ResultLoader(context, logBatch), false, null, StringDecoder.StringDecryptor.decrypt(""));
        // Runs the request on the calling pool thread; a result code of 0 means success.
        Result2 result = work.execute();
        boolean uploadSuccess = result.code == 0;
        // Every attempt's code is recorded, whether or not it succeeded.
        BundleUtils.recordEvent(result.code, uploader.getDeviceId());
        if (!uploadSuccess) {
            Bundle param = new Bundle();
            param.putInt(StringDecoder.StringDecryptor.decrypt(""), result.code);
            // After the failure is reported, control reaches the callback with this failing index.
            EventReporter.reportEventWithBundle(5, param);
        } else {
            // On success, recursion moves to the next lower page; only a success at index 0
            // reaches the callback with code 0. Recursion depth equals the page count.
            if (index > 0) {
                uploadBatch(req, index - 1, config, priority, callback);
                return;
            }
        }
        callback.onComplete(result.code, index);
    }

    /**
     * 5 分钟后发送会话重置消息，旧的同类消息会被替换。
     */
    public void scheduleTimeoutUpload() {
        handler.removeMessages(timeoutMsg);
        Message msg = handler.obtainMessage();
        msg.what = timeoutMsg;
        // 5 × 60 × 1000 = 300000 ms.
        handler.sendMessageDelayed(msg, 5 * 60 * 1000);
    }

    /**
     * 上传失败后执行重试或触发网络重新判定。
     *
     * @param msg 调度消息
     */
    private void onDeferredUpload(Message msg) {
        if (uploading.get()) return;
        // Same split as the AUTO path: with network it uploads in 500 ms, without network it
        // writes to the cache in 1 s.
        if (NetworkInfoUtils.isNetworkAvailable(AppContext.getContext())) {
            scheduleRetry(msg.getData().getString(nameKey));
        } else {
            scheduleSend();
        }
    }

    /**
     * 延迟执行上传重试，控制耗时与资源。
     *
     * @param type 重试类型
     */
    public final void scheduleRetry(String type) {
        // Coalesces retries: only the last call within 500 ms leaves a queued upload, and the
        // message carries no data.
        handler.removeMessages(delayedRequestMsg);
        Message msg = handler.obtainMessage();
        msg.what = delayedRequestMsg;
        handler.sendMessageDelayed(msg, 500);
    }

    /**
     * 重置活动会话。
     */
    private void flushReports() {
        ActivityTracker.resetSession();
    }

    /**
     * 将内存中的待上传事件写入本地缓存，成功后清空。
     */
    private void clearPendingEvents() {
        // Events are cleared only after a successful write, so a failed write keeps them in memory
        // for the next attempt.
        if (CacheFiles.writeObjects(pendingEvents, getDescription())) {
            pendingEvents.clear();
        }
    }

    /**
     * 将回流事件写入本地缓存，成功后清空。
     */
    private void clearOverflowEvents() {
        // Like clearPendingEvents, overflow is cleared only after the cache write succeeds.
        if (CacheFiles.writeObjects(overflowEvents, getDescription())) {
            overflowEvents.clear();
        }
    }

    /**
     * 将事件交给事件计数器统计。
     *
     * @param data Bundle 包含 event 数据
     */
    private void onRemoveRequest(Bundle data) {
        // Reads the string that postString stored under the matching decrypt key.
        EventCounter.countEvent(data.getString(StringDecoder.StringDecryptor.decrypt("")));
    }

    /**
     * 计划缓存写入消息。
     */
    private void scheduleFlush() {
        Message msg = handler.obtainMessage();
        msg.what = memUnloadMsg;
        handler.removeMessages(memUnloadMsg);
        // A 200 ms delay after removing any queued copy, so several failures close together lead
        // to one cache write.
        handler.sendMessageDelayed(msg, 200);
    }

    /**
     * 计划写入缓存动作，合并多次触发请求。
     */
    public final void scheduleSend() {
        Message msg = handler.obtainMessage();
        msg.what = uploadMsg;
        handler.removeMessages(uploadMsg);
        // A 1000 ms delay after removing any queued copy, so a burst of events leads to one cache
        // write.
        handler.sendMessageDelayed(msg, 1000);
    }

    /**
     * 统计两次检查之间的会话时长并上报，然后安排下一次检查。
     */
    private void reportSession() {
        long timeDin = System.currentTimeMillis() - lastActiveTime;
        // Only gaps between 0 and 600000 ms count: a check 15 s after the last one adds 15000 ms,
        // and a negative or longer gap adds nothing.
        if (timeDin > 0 && timeDin < 10 * 60 * 1000) {
            // Accumulates the stored total: 120000 stored plus a 15000 gap stores 135000.
            long timeDiff = AppSession.getLastLaunchTime() + timeDin;
            AppSession.setLastLaunchTime(timeDiff);
            Bundle args = new Bundle();
            args.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            args.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            args.putInt(StringDecoder.StringDecryptor.decrypt(""), TagManager.getStatus());
            args.putLong(StringDecoder.StringDecryptor.decrypt(""), timeDin);
            args.putLong(StringDecoder.StringDecryptor.decrypt(""), timeDiff);
            EventReporter.getService().reportEventWithBundle(67301493, args);
        }
        // Rescheduled whether or not a report was sent, so the chain keeps running once it has
        // started.
        scheduleNextCheck();
    }

    public interface UploadCallback {
        /**
         * error is the upload result code, with 0 meaning success; index is the last page
         * attempted.
         */
        void onComplete(int error, int index);
    }

    public void scheduleNextCheck() {
        // Resets the baseline so that the next reportSession measures only the interval that
        // follows.
        lastActiveTime = System.currentTimeMillis();
        long time = AppSession.getLastLaunchTime();
        // The check interval is 15 s if TimeChecks places the stored time within one minute, 60 s
        // if within five minutes, and 5 min otherwise.
        if (TimeChecks.isWithinOneMinute(time)) {
            handler.sendMessageDelayed(handler.obtainMessage(startupBatchMsg), 15 * 1000);
        } else if (TimeChecks.isWithinFiveMinutes(time)) {
            handler.sendMessageDelayed(handler.obtainMessage(startupBatchMsg), 60 * 1000);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(startupBatchMsg), 5 * 60 * 1000);
        }
    }
}
