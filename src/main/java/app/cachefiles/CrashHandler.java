package app.cachefiles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.crash.ui.CacheEntry;
import app.core.AppInfo;
import app.crash.HandlerWrapper;
import app.crash.util.CacheUtils;
import app.text.lookup.StringDecoder.StringDecryptor;
import crash.report.BaseCrashHandler;
import crash.report.BaseCrashHandler.CrashAction;
import crash.report.CrashReport;
import crash.report.plugins.CrashInfo;
import bolts.Continuation;
import bolts.Task;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static boolean handlingCrash = false;
    public static boolean enabled = false;
    public static long startTime = -1;
    public static long startUptime = -1;
    @VisibleForTesting
    public int crashCount = 0;

    public final Context appContext;
    public List<BaseCrashHandler> plugins;
    public AppInfo config;
    @VisibleForTesting
    public static CrashHandler instance;
    public CrashRecoveryScheduler dispatcher;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public static void init(AppInfo config) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        if (handlingCrash) {
            return;
        }
        handlingCrash = true;
        instance = new CrashHandler(config.getApplication(), config);
        instance.installHandler();
    }

    public static boolean isSafeMode(@Nullable String appName) {
        if (appName == null) {
            appName = CacheUtils.currentId();
        }
        return !TextUtils.isEmpty(appName) &&
                StringDecryptor.decrypt("").equals(appName);
    }

    public CrashHandler(Context appContext, AppInfo config) {
        this.appContext = appContext;
        this.config = config;
        this.plugins = config.getPlugins();
    }

    public static void start(AppInfo config) {
        if (isSafeMode(config.getAppId())) {
            return;
        }
        init(config);
    }

    public static void reportException(Throwable throwable) {
        instance.handleThrowable(throwable);
    }

    public final void installHandler() {
        startTime = System.currentTimeMillis() / 1000;
        startUptime = SystemClock.uptimeMillis() / 1000;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(config.isProduction() ? HandlerWrapper.wrapWithCrashHandler(this, config.getComponent()) : this);
        dispatcher = new CrashRecoveryScheduler(appContext, config);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int versionCode = config.getVersionCode();
                enabled = PrefsStore.recordValue(appContext, config.getDeviceId(), versionCode);
                if (!enabled) {
                    dispatcher.scheduleCheck(5000);
                } else {
                    PrefsStore.saveLastRun(appContext, System.currentTimeMillis());
                }
                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() {
                        startCrashModule(CrashHandler.instance);
                        return null;
                    }
                });
                Task.delay(TimeUnit.SECONDS.toMillis(30)).continueWith(new Continuation<Void, Void>() {
                    @Override
                    public Void then(Task<Void> task) {
                        try {
                            CacheDirs.deleteExpired(appContext);
                            if (enabled) {
                                CacheDirs.clearAll(appContext);
                            }
                        } catch (Throwable inner) {
                        }
                        return null;
                    }
                });
            }
        });
    }

    public static void ignoreException(Throwable e) {
    }

    @VisibleForTesting
    public CrashAction resolveAction(Thread thread, Throwable throwable) {
        long currentTime = System.currentTimeMillis();
        long previousLaunch = PrefsStore.getLong(appContext, StringDecryptor.decrypt(""), 0L);
        PrefsStore.saveTimestamp(appContext, currentTime);
        long diff = currentTime - previousLaunch;
        boolean launchCrash = diff <= 10000;
        recordLaunchCrash(diff, launchCrash);
        CrashAction pluginResult = dispatchToPlugins(thread, throwable);
        if (pluginResult == CrashAction.SKIP) {
            return CrashAction.SKIP;
        }
        crashCount++;
        if (throwable != null && !launchCrash) {
            CrashReport report = buildCrashReport(thread, throwable);
            sendReportIntent(report, CacheUtils.CacheKind.NORMAL);
            saveReportFiles(report);
            finishPlugins();
            return CrashAction.CONTINUE;
        }
        if (crashCount == 1) {
            return CrashAction.EXIT;
        }
        Thread.UncaughtExceptionHandler handler = defaultHandler;
        if (handler != null && !(handler instanceof CrashHandler)) {
            handler.uncaughtException(thread, throwable);
        }
        return CrashAction.SKIP;
    }

    @VisibleForTesting
    public void recordLaunchCrash(long diff, boolean launchCrash) {
        String appName = CacheUtils.currentId();
        String key = StringDecryptor.decrypt("") + appName;
        int count = PrefsStore.getInt(appContext, key, 0);
        if (launchCrash) {
            count++;
        } else {
            count = 0;
        }
        PrefsStore.putInt(appContext, key, count);
        if (count <= 10) {
            try {
                Bundle params = new Bundle();
                params.putString(StringDecryptor.decrypt(""), appName);
                params.putLong(StringDecryptor.decrypt(""), diff);
                CrashEventLogger.logEvent(67301749, params);
            } catch (Throwable inner) {
            }
        }
    }

    @VisibleForTesting
    public CrashReport buildCrashReport(Thread thread, Throwable throwable) {
        CrashReport report = CrashReportFactory.create(appContext, throwable);
        for (BaseCrashHandler plugin : plugins) {
            try {
                plugin.collect(report, thread, throwable);
            } catch (Throwable inner) {
            }
        }
        return report;
    }

    public final CrashAction dispatchToPlugins(Thread thread, Throwable throwable) {
        boolean stopProcess = false;
        boolean skipDefault = false;
        for (BaseCrashHandler plugin : plugins) {
            CrashAction result = CrashAction.CONTINUE;
            try {
                result = plugin.handle(thread, throwable);
            } catch (Throwable inner) {
            }
            switch (result) {
                case EXIT:
                    stopProcess = true;
                    break;
                case SKIP:
                    skipDefault = true;
                    break;
                default:
                    break;
            }
        }
        if (stopProcess) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return skipDefault ? CrashAction.SKIP : CrashAction.CONTINUE;
    }

    public final void finishPlugins() {
        for (BaseCrashHandler plugin : plugins) {
            try {
                plugin.finish();
            } catch (Throwable inner) {
            }
        }
    }

    public final void handleThrowable(Throwable throwable) {
        String prefix = StringDecryptor.decrypt("");
        if (throwable.getClass().getName().startsWith(prefix)) {
            sendReportIntent(buildCrashReport(Thread.currentThread(), throwable), CacheUtils.CacheKind.SELF);
        } else if (PrefsStore.isEnabled(appContext)) {
            Task.callInBackground(new Callable<Void>() {
                @Override
                public Void call() {
                    CrashReport report = buildCrashReport(null, throwable);
                    sendReport(CrashHandler.this, report, CacheUtils.CacheKind.SILENT);
                    getDispatcher(CrashHandler.this).scheduleCheck(20000);
                    return null;
                }
            });
        }
    }

    public final void saveReportFiles(CrashReport report) {
        try {
            String name = report.getDirectory().getName();
            File target = new File(CacheDirs.getSubDir(appContext, true), name);
            if (target.exists() || target.mkdir()) {
                try {
                    byte[] data = report.getMemoryStore().getFile(StringDecryptor.decrypt(""));
                    if (data != null) {
                        File out = new File(target, StringDecryptor.decrypt(""));
                        CacheUtils.writeBytes(data, out);
                    }
                } catch (Throwable inner) {
                }
                File out2 = new File(target, StringDecryptor.decrypt(""));
                CacheUtils.writeValues(((CrashReport.MemoryStore) report.getMemoryStore()).serializeValues(), out2);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void sendReportIntent(CrashReport report, CacheUtils.CacheKind kind) {
        Intent intent;
        if (!config.isDebug() || kind == CacheUtils.CacheKind.SILENT) {
            intent = new Intent(appContext, CrashRecoveryService.class);
            attachReport(intent, kind, report, config);
            try {
                appContext.startService(intent);
            } catch (Throwable ignored) {
                return;
            }
        } else {
            intent = new Intent(appContext, CrashUploadActivity.class);
            intent.addFlags(268435456);
            attachReport(intent, kind, report, config);
            try {
                appContext.startActivity(intent);
            } catch (Throwable ignored) {
                return;
            }
        }
        try {
            dispatcher.markChecked();
        } catch (Throwable ignored) {
        }
    }

    public static void attachReport(Intent intent, CacheUtils.CacheKind kind, CrashReport report, AppInfo config) {
        CacheEntry entry = createReport(kind, report, config);
        intent.putExtra(StringDecryptor.decrypt(""), entry);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.dataSize();
    }

    public static void wrapDefaultHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current == null) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        } else if (instance == null || instance.config == null) {
            Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            if (!isSafeMode((String) null)) {
                throw new AssertionError(StringDecryptor.decrypt(""));
            }
        } else {
            String className = current.getClass().getName();
            if (className.contains(StringDecryptor.decrypt(""))) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecryptor.decrypt(""));
                builder.append(className);
                Log.w(StringDecryptor.decrypt(""), builder.toString());
            } else {
                Log.w(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + className);
            }
            Thread.setDefaultUncaughtExceptionHandler(HandlerWrapper.wrapWithAppInfo(current, instance.config));
        }
    }

    public final void initCrashModule() {
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt(""));
            clazz.getDeclaredMethod(StringDecryptor.decrypt(""), Context.class, String.class, String.class)
                    .invoke(clazz, appContext, CacheDirs.getCacheDir(appContext).getAbsolutePath(), CacheUtils.currentId());
        } catch (ClassNotFoundException ignored) {
        } catch (Throwable ex) {
            CrashHandler.ignoreException(ex);
        }
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable throwable) {
        CrashAction action;
        String logTag = StringDecryptor.decrypt("");
        Log.e(logTag, StringDecryptor.decrypt(""));
        StringBuilder builder = new StringBuilder();
        boolean hasThread = thread != null;
        builder.append(StringDecryptor.decrypt(""));
        if (hasThread) {
            builder.append(thread.getId());
        }
        Log.e(logTag, builder.toString(), throwable);
        CrashAction crashAction = CrashAction.EXIT;
        try {
            action = resolveAction(thread, throwable);
        } catch (Throwable ex) {
            action = crashAction;
            if (config.isTestEnv()) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    bundle.putString(StringDecryptor.decrypt(""), CacheUtils.currentId());
                    bundle.putString(StringDecryptor.decrypt(""), ex.getClass().getName());
                    CrashEventLogger.logEvent(67247477, bundle);
                } catch (Throwable ignored) {
                }
            }
        }
        StringBuilder endBuilder = new StringBuilder();
        endBuilder.append(StringDecryptor.decrypt(""));
        Log.e(logTag, endBuilder.toString());
        switch (action) {
            case EXIT:
                break;
            case CONTINUE:
                try {
                    Thread.sleep(3000);
                } catch (Throwable inner) {
                }
                break;
            default:
                return;
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.appContext;
    }

    public static CacheEntry createReport(CacheUtils.CacheKind kind, CrashReport report, AppInfo config) {
        CacheEntry entry = new CacheEntry();
        entry.entryId = config.getChannel();
        entry.sessionToken = config.getSessionId();
        entry.fileName = CacheUtils.fileNameOf(config.getAppPackageName(), kind);
        entry.deviceId = config.getDeviceId();
        entry.appId = String.valueOf(config.getVersionCode());
        entry.tag = CrashInfo.getTag(config);
        entry.extra = CrashInfo.getExtra(config);
        entry.source = report;
        return entry;
    }

    public static void sendReport(CrashHandler crashHandler, CrashReport report, CacheUtils.CacheKind kind) {
        crashHandler.sendReportIntent(report, kind);
    }

    public static AppInfo getConfig(CrashHandler crashHandler) {
        return crashHandler.config;
    }

    public static CrashRecoveryScheduler getDispatcher(CrashHandler crashHandler) {
        return crashHandler.dispatcher;
    }

    public static void startCrashModule(CrashHandler crashHandler) {
        crashHandler.initCrashModule();
    }
}
