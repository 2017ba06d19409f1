package app.batch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import data.queue.model.QueuedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.monitor.StatsReporter;
import app.monitor.ThreadPools;
import app.report.upload.CompressedLogBody;
import app.report.upload.ResponseParser;
import app.netmonitor.EventReporter;
import app.network.NetworkMonitor;
import app.netmonitor.ReflectiveAppInfo;
import app.info.storage.BundleUtils;
import app.info.storage.CacheFiles;
import app.device.ids.AppContext;
import netinfo.NetworkInfoUtils;
import app.net.callback.RequestCallback;
import app.net.callback.Result2;
import app.text.lookup.StringDecoder;

public abstract class BatchTask extends TaskBase {
    public Handler handler;

    public final List<QueuedItem> pendingItems = Collections.synchronizedList(new ArrayList<QueuedItem>());
    public final List<List<QueuedItem>> batches = Collections.synchronizedList(new ArrayList<List<QueuedItem>>());
    public final List<QueuedItem> sentItems = Collections.synchronizedList(new ArrayList<QueuedItem>());
    public final AtomicBoolean running = new AtomicBoolean(false);

    public final String itemKey = StringDecoder.StringDecryptor.decrypt("");
    public final String stringKey = StringDecoder.StringDecryptor.decrypt("");

    public abstract String getStoreName();

    public BatchTask() {

        ShadowHandlerThread workerThread = new ShadowHandlerThread(getName()
                , StringDecoder.StringDecryptor.decrypt(""));
        ShadowThread.setThreadName(workerThread, StringDecoder.StringDecryptor.decrypt(""));
        workerThread.start();
        initHandler(workerThread.getLooper());
    }

    public final void storeItem(Message msg) {
        Bundle data = msg.getData();
        QueuedItem item = (QueuedItem) data.getSerializable(itemKey);
        if (item != null) {
            if (pendingItems.size() > 800) {
                pendingItems.remove(0);
            }
            pendingItems.add(item);
        }
        if (!NetworkMonitor.isEnabledFor(StringDecoder.StringDecryptor.decrypt(""))) {
            return;
        }
        if (StatsReporter.getInstance() != null && !running.get()) {
            Context context = AppContext.getContext();
            boolean networkOk = NetworkInfoUtils.isNetworkAvailable(context);
            if (networkOk) {
                scheduleSend(StringDecoder.StringDecryptor.decrypt(""));
            } else {
                scheduleRetry();
            }
        }
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case WHAT_ITEM:
                        storeItem(msg);
                        break;
                    case WHAT_RETRY:
                        clearPendingItems();
                        break;
                    case WHAT_WRITE_ITEM:
                        splitIntoBatches();
                        break;
                    case WHAT_CLEAN:
                        clearSentItems();
                        break;
                    case WHAT_POST:
                        handleSendRequest(msg);
                        break;
                }
            }
        };
    }

    public final void scheduleSend(String text) {
        handler.removeMessages(WHAT_WRITE_ITEM);
        Message msg = handler.obtainMessage();
        msg.what = WHAT_WRITE_ITEM;
        handler.sendMessageDelayed(msg, 500);
    }

    public void scheduleSendDelayed(String text, long delayMillis) {
        Message msg = handler.obtainMessage();
        msg.what = WHAT_POST;
        handler.removeMessages(WHAT_POST);
        Bundle bundle = new Bundle();
        bundle.putString(stringKey, text);
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void scheduleFlush() {
        Message msg = handler.obtainMessage();
        msg.what = WHAT_CLEAN;
        handler.removeMessages(WHAT_CLEAN);
        handler.sendMessageDelayed(msg, 200);
    }

    public final void scheduleRetry() {
        Message msg = handler.obtainMessage();
        msg.what = WHAT_RETRY;
        handler.removeMessages(WHAT_RETRY);
        handler.sendMessageDelayed(msg, 1000);
    }

    public final void clearPendingItems() {
        boolean succeed = CacheFiles.writeItems(pendingItems, getDescription());
        if (succeed) {
            pendingItems.clear();
        }
    }

    public final void clearSentItems() {
        boolean succeed = CacheFiles.writeItems(sentItems, getDescription());
        if (succeed) {
            sentItems.clear();
        }
    }

    // Merges pending and stored items and splits them into chunks of 100 before uploading
    public final void splitIntoBatches() {
        List<QueuedItem> items = new ArrayList<>();
        items.addAll(pendingItems);
        List<QueuedItem> localItems = CacheFiles.readItems(getDescription());
        items.addAll(localItems);
        Double batches = Math.ceil(items.size() * 1.0 / 100);
        int batchCount = batches.intValue();
        for (int i = 0; i < batchCount; i++) {
            List<QueuedItem> list;
            if ((i + 1) == batchCount) {
                list = new ArrayList<>();
                for (int j = i * 100; j < items.size(); j++) {
                    list.add(items.get(j));
                }
            } else {
                list = new ArrayList<>();
                for (int j = i * 100; j < (i + 1) * 100; j++) {
                    list.add(items.get(j));
                }
            }
            this.batches.add(list);
        }
        items.clear();
        pendingItems.clear();
        if (this.batches != null && this.batches.size() > 0) {
            uploadAll(this.batches
                    , StatsReporter.getInstance().getConfig()
                    , getPriority());
        }
    }

    // Uploads batches from the given index down to the first one, stopping at the first failure
    public final void uploadBatch(List<List<QueuedItem>> batches, int index, ReflectiveAppInfo appInfo, int arg, BatchCallback callback) {
        List<QueuedItem> items = batches.get(index);
        if (items == null || items.size() <= 0) {
            return;
        }
        Context context = AppContext.getContext();
        CompressedLogBody body = new CompressedLogBody(items, getStoreName(), "", 1, appInfo);
        Result2 result = new RequestCallback<>(context, body
                , new ResponseParser(), false, null
                , StringDecoder.StringDecryptor.decrypt("")).execute();
        boolean isSuccess = result.code == 0;
        BundleUtils.recordEvent(result.code, body.getAddress());
        if (!isSuccess) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.StringDecryptor.decrypt(""), result.code);
            EventReporter.reportEventWithBundle(4, bundle);
        } else {
            if (index > 0) {
                uploadBatch(batches, index - 1, appInfo, arg, callback);
                return;
            }
        }
        callback.onBatchDone(result.code, index);
    }

    public void uploadAll(List<List<QueuedItem>> batches, ReflectiveAppInfo appInfo, int arg) {
        if (running.get()) {
            EventReporter.reportEvent(33);
            return;
        }
        running.set(true);
        ThreadPools.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                uploadBatch(batches, batches.size() - 1, appInfo, arg, new BatchCallback() {
                    @Override
                    public void onBatchDone(int statusCode, int index) {
                        if (statusCode == 0) {
                            batches.clear();
                            running.set(false);
                        } else {
                            for (int i = 0; i <= index; i++) {
                                sentItems.addAll(batches.get(i));
                            }
                            batches.clear();
                            running.set(false);
                            scheduleFlush();
                        }
                    }
                });
            }
        });
    }

    public final void handleSendRequest(Message msg) {
        if (!running.get()) {
            Context context = AppContext.getContext();
            boolean networkOk = NetworkInfoUtils.isNetworkAvailable(context);
            if (networkOk) {
                String text = msg.getData().getString(stringKey);
                if (text != null) {
                    scheduleSend(text);
                }
            } else {
                scheduleRetry();
            }
        }
    }

    public interface BatchCallback {
        void onBatchDone(int statusCode, int index);
    }
}
