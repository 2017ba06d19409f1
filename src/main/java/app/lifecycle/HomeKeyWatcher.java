package app.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.ArgChecker;
import kotlin.text.StringsKt;

public final class HomeKeyWatcher {
    public static final Companion Companion = new Companion();

    public final Context context;

    /** 主线程 Handler，用于延时分发回调 */
    public final Handler mainHandler;

    /** Home 键事件回调 */
    public Function1<? super String, Unit> callback;

    public HomeKeyWatcher(Context context) {
        ArgChecker.checkNotNull(context, "context");
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        /** 上一次广播时间，用于 1s 去抖 */
        public long lastEventTime;

        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null) return;
            if (ArgChecker.areEqual((Object) action, (Object) "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                String reason = intent.getStringExtra("reason");
                if (reason == null) return;

                // 1s 去抖
                if (System.currentTimeMillis() - lastEventTime < 1000) return;

                Runnable task = null;
                if (ArgChecker.areEqual((Object) reason, (Object) "homekey")) {
                    // 短按 Home
                    lastEventTime = System.currentTimeMillis();
                    task = () -> {
                        if (callback == null) return;
                        Function1<? super String, Unit> cb =
                            callback;
                        cb.invoke("HomeShort");
                    };
                } else if (ArgChecker.areEqual((Object) reason, (Object) "recentapps")) {
                    // 最近任务键，回调 HomeLong
                    lastEventTime = System.currentTimeMillis();
                    task = () -> {
                        if (callback == null) return;
                        Function1<? super String, Unit> cb =
                            callback;
                        cb.invoke("HomeLong");
                    };
                } else if (isXiaomiDevice() && ArgChecker.areEqual((Object) reason, (Object) "fs_gesture")) {
                    // 小米/红米设备的 fs_gesture
                    lastEventTime = System.currentTimeMillis();
                    task = () -> {
                        if (callback == null) return;
                        Function1<? super String, Unit> cb =
                            callback;
                        cb.invoke("HomeMI");
                    };
                } else {
                    return; // 其他 reason 忽略
                }
                // 统一延迟 1s 分发
                HomeKeyWatcher.postDelayed(HomeKeyWatcher.this, task);
            }
        }
    };

    public static final void postDelayed(HomeKeyWatcher watcher, Runnable runnable) {
        watcher.mainHandler.postDelayed(runnable, 1000L);
    }

    // ---------------- 工具方法 ----------------

    /** 判断是否为小米或红米设备 */
    public final boolean isXiaomiDevice() {
        return StringsKt.equals("xiaomi", Build.BRAND, true) || StringsKt.equals("redmi", Build.BRAND, true);
    }

    // ---------------- 伴生对象 ----------------

    public static final class Companion {
    }
}
