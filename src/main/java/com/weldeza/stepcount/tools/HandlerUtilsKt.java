package com.weldeza.stepcount.tools;

import static app.text.lookup.StringDecoder.StringDecryptor.decrypt;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.util2.MainHandler;

/**
 * Handler extensions.
 */

public final class HandlerUtilsKt {

    private static final ConcurrentHashMap<Function0<Unit>, Runnable> delayedRunnables = new ConcurrentHashMap<>();

    public static void runDelayedWithLifecycle(LifecycleOwner lifecycleOwner, long j, Lifecycle.Event event, Function0 function0, int i, Object obj) {
        if ((i & 1) != 0) {
            j = 0;
        }
        if ((i & 2) != 0) {
            event = Lifecycle.Event.ON_DESTROY;
        }
        runDelayedWithLifecycle(lifecycleOwner, j, event, function0);
    }

    public static final void runImmediately(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, decrypt(""));
        function0.invoke();
    }

    public static final void runSync(Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, decrypt(""));
        function0.invoke();
    }

    public static final void runOnMainThread(Function0<Unit> fallback) {
        Intrinsics.checkNotNullParameter(fallback, decrypt(""));
        fallback.invoke();
    }

    public static final void runDelayed(long delayMillis, Function0<Unit> fallback) {
        Intrinsics.checkNotNullParameter(fallback, decrypt(""));
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                delayedRunnables.remove(fallback, this);
                runImmediately(fallback);
            }
        };
        delayedRunnables.put(fallback, runnable);
        MainHandler.Companion.getMainHandler().postDelayed(runnable, delayMillis);
    }

    public static final void cancelDelayed(Function0<Unit> fallback) {
        Intrinsics.checkNotNullParameter(fallback, decrypt(""));
        Runnable runnable = delayedRunnables.remove(fallback);
        if (runnable != null) {
            MainHandler.Companion.getMainHandler().removeCallbacks(runnable);
        }
    }

    public static final void runDelayedWithLifecycle(LifecycleOwner lifecycleOwner, long delayMillis, Lifecycle.Event event, Function0<Unit> fallback) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, decrypt(""));
        Intrinsics.checkNotNullParameter(event, decrypt(""));
        Intrinsics.checkNotNullParameter(fallback, decrypt(""));
        Runnable runnable = () -> runSync(fallback);
        LifecycleObserver lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onStop() {
                if (event == Lifecycle.Event.ON_STOP) {
                    unregister();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPause() {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    unregister();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unregister();
                }
            }

            public final void unregister() {
                MainHandler.Companion.getMainHandler().removeCallbacks(runnable);
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        };

        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
        MainHandler.Companion.getMainHandler().postDelayed(runnable, delayMillis);
    }

}
