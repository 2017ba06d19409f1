/*
 * Shows toasts, with a special path on API level 25 that reuses one shared Toast on the main
 * thread. On that path showToast builds a ToastRunnable, which creates or updates the static
 * toast, calls patchToast to wrap the toast's internal handler in SafeHandler through reflection
 * so exceptions from its messages are swallowed, and then shows it. Other API levels create a
 * fresh Toast per call. Also converts dp to pixels.
 */
package app.ui.core.base.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.Toast;

import com.didiglobal.booster.instrument.ShadowToast;

import java.lang.reflect.Field;

/**
 * Toast的工具类
 */
public class ToastUtils {

    /**
     * dp to px
     *
     * @param dp value of dp
     * @return px
     */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    /**
     * Shared across ToastRunnable runs on the API 25 path, so later calls change the text of the
     * same Toast instead of making a new one.
     */
    public static Toast toast;

    /**
     * get toast
     *
     * @return toast
     */
    public static Toast getToast() {
        return toast;
    }

    /**
     * set toast
     *
     * @param toast toast
     */
    public static Toast setToast(Toast toast) {
        ToastUtils.toast = toast;
        return toast;
    }

    /**
     * show toast
     *
     * @param context  Context
     * @param text     text of toast
     * @param duration duration of toast
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        // API 25 上在主线程复用并修补同一个 Toast
        if (Build.VERSION.SDK_INT == 25) {
            ToastRunnable toastRunnable = new ToastRunnable(context, text, duration);
            // An Activity that is finishing or destroyed gets no toast at all; other contexts are
            // posted to their main looper.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                }
            } else {
                new Handler(context.getMainLooper()).post(toastRunnable);
            }
        } else {
            // Outside API 25 each call makes a new Toast with no patching.
            Toast toast = Toast.makeText(context, text, duration);
            ShadowToast.show(toast);
        }

    }

    /**
     * dp to px
     *
     * @param dpValue value of dp
     * @return px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to nearest by adding 0.5 before truncation: 1 dp at density 1.5 gives 1.5 + 0.5 =
        // 2.0, so 2 px.
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * patch Toast for version 24 and 25
     *
     * @param toast 需要patch的Toast
     */
    public static void patchToast(Toast toast) {
        if (Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24) {
            replaceHandler(toast);
        }
    }
    /**
     * 是否需要patch Toast
     *
     * @return result of check whether need patch
     */
    public static boolean needsPatch() {
        return Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }
    /**
     * 通过反射替换 Toast 内部 TN 的 mHandler，
     * 吞掉处理消息时抛出的异常。
     */
    public static Field tnField;
    public static Field handlerField;
    public static boolean fieldsInitialized;

    public static void replaceHandler(Toast toast) {
        if (!needsPatch()) {
            return;
        }
        try {
            // Field lookups are cached in statics; if a lookup throws, fieldsInitialized stays
            // false and the next call tries again. All exceptions here are ignored, leaving the
            // toast unpatched.
            if (!fieldsInitialized) {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
                fieldsInitialized = true;
            }
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // Replaces the original handler with a wrapper that delegates to it.
            handlerField.set(tn, new SafeHandler(preHandler));
        } catch (Exception ignored) {
        }
    }

    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler target) {
            this.target = target;
        }

        /**
         * Any exception thrown while dispatching a message is dropped here, so it does not
         * propagate to the looper.
         */
        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            // Forwards to the original handler; messages are dropped when it is null.
            try {
                if (target != null) {
                    target.handleMessage(msg);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * implements Runnable to make toast
     */
    public static class ToastRunnable implements Runnable {

        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        public int xOffset = 0;
        public int yOffset = 0;
        public Context context;
        public CharSequence text;
        public int duration;

        public ToastRunnable(Context context, CharSequence text, int duration) {
            // Defaults to bottom-centre with a 64 dp offset from the bottom, converted to pixels
            // with the context's density.
            this(context, text, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp2px(context, 64));
        }

        public ToastRunnable(Context context, CharSequence text, int duration, int gravity, int xOffset, int yOffset) {
            this.context = context;
            this.text = text;
            this.duration = duration;
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
        }

        @Override
        @SuppressLint("ShowToast")
        public void run() {
            try {
                // First run creates the shared toast; later runs reuse it, updating text and
                // duration.
                if (getToast() == null) {
                    setToast(Toast.makeText(context, text, duration));
                } else {
                    getToast().setText(text);
                    getToast().setDuration(duration);
                }
                // Patches before showing; patchToast does nothing outside API 24 and 25.
                patchToast(getToast());
                getToast().setGravity(gravity, xOffset, yOffset);
                ShadowToast.show(getToast());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

    }
}
