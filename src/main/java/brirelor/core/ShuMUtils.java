package brirelor.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import cn.shuzilm.core.Main;

import com.didiglobal.booster.instrument.ShadowThread;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShuMUtils {

    public static String queryId = null;

    public static AtomicBoolean initDone = new AtomicBoolean(false);

    public static AtomicBoolean initRequested = new AtomicBoolean(false);

    public static AtomicBoolean configured = new AtomicBoolean(false);

    public static AtomicBoolean enabled = new AtomicBoolean(true);

    public static int putData(String eid, String eidValue) {
        if (!enabled.get()) {
            return -1;
        }
        if (!initRequested.get()) {
            return -1;
        }
        if (!initDone.get()) {
            return -1;
        }
        return Main.setData(eid, eidValue);
    }

    public static String setQueryId(String qid) {
        queryId = qid;
        return qid;
    }

    public static Map getQueryIds(Context context, String appStore, String token, int times, BrireLorListener callback) {
        if (!enabled.get()) {
            return null;
        }
        if (!initRequested.get()) {
            return null;
        }
        if (!initDone.get()) {
            return null;
        }
        return Main.getQueryID(context, appStore, token, times, callback);
    }

    public static Map trackEvent(Context context, String token, String type, String eventName, BrireLorListener callback) {
        if (!enabled.get()) {
            return null;
        }
        if (!initDone.get() || !configured.get()) {
            return null;
        }
        return Main.onEvent(context, token, eventName, 1, callback);
    }

    public static void checkEnvironment() {
        loadClasses();
    }

    public static void setStoreConfig(Context context, String appStore) {
        if (!enabled.get()) {
            return;
        }
        if (!initRequested.get()) {
            return;
        }
        Main.setConfig("store", appStore);
        configured.set(true);
    }

    public static void init(Context context, String appKey, String appStore) {
        startInitThread(context, appKey, appStore);
    }

    public static AtomicBoolean getInitDone() {
        return initDone;
    }

    public static void startInitThread(Context context, String appKey, String appStore) {
        Thread thread = new InitThread("SMI", context, appStore, appKey);
        ShadowThread.setThreadName(thread, "\u200borg.brirelor.ShuMUtils");
        thread.start();
    }

    public static String getQueryId(Context appContext, String eid, String data) {
        if (!enabled.get()) {
            return null;
        }
        if (!initRequested.get()) {
            return null;
        }
        if (!initDone.get()) {
            return null;
        }
        if (TextUtils.isEmpty(queryId)) {
            queryId = Main.getQueryID(appContext, eid, data);
        }
        return queryId;
    }

    @MainThread
    public static void loadClasses() {
        if (Looper.myLooper() == null) {
            throw new RuntimeException();
        }
        try {
            Class.forName("cn.shuzilm.core.Main");
            Class.forName("cn.shuzilm.core.DUHelper");
        } catch (Throwable e) {
            //ignore
        }
    }

    public static void initSdk(Context context, String appKey, String appStore) {
        if (!ShuMUtils.enabled.get()) {
            return;
        }
        if (ShuMUtils.initRequested.getAndSet(true)) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ShuMUtils.loadClasses();
            ShuMUtils.startInitThread(context, appKey, appStore);
        } else {
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    ShuMUtils.checkEnvironment();
                    init(context, appKey, appStore);
                }
            });
        }
    }

}
