package app.util2;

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

import app.text.lookup.StringDecoder.StringDecryptor;

public class ToastCompat {

    public static Toast toast;

    public static Toast getToast() {
        return toast;
    }

    public static Toast setToast(Toast toast) {
        ToastCompat.toast = toast;
        return toast;
    }

    static {
        // Decoded value is not used
        StringDecryptor.decrypt("");
    }

    public static final String tnFieldName = StringDecryptor.decrypt("");

    public static final String handlerFieldName = StringDecryptor.decrypt("");

    public static Field tnField;

    public static Field handlerField;

    public static boolean reflectionReady = false;

    public static void showToast(final Context c, final CharSequence message, final int duration) {
        if (Build.VERSION.SDK_INT == 25) {
            ToastRunnable toastRunnable = new ToastRunnable(c, message, duration, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp2px(c, 64));

            if (c instanceof Activity) {
                Activity activity = (Activity) c;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(toastRunnable);
                } else {
                    return;
                }
            } else {
                new Handler(c.getMainLooper()).post(toastRunnable);
            }
        } else {
            Toast toast = Toast.makeText(c, message, duration);
            ShadowToast.show(toast);
        }
    }

    public static int dp2px(Context context, float dp) {
        int dpToPixels = dpToPixels(context, dp);
        return dpToPixels;
    }

    public static int dpToPixels(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static void hook(Toast toast) {
        hookHandler(toast);
    }

    public static boolean needsHandlerHook() {
        return Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24;
    }

    public static void hookHandler(Toast toast) {
        if (!needsHandlerHook()) {
            return;
        }

        try {

            if (!reflectionReady) {
                tnField = Toast.class.getDeclaredField(tnFieldName);
                tnField.setAccessible(true);
                handlerField = tnField.getType().getDeclaredField(handlerFieldName);
                handlerField.setAccessible(true);
                reflectionReady = true;
            }

            Object tn = tnField.get(toast);
            Handler originHandler = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(originHandler));
        } catch (Exception e) {
        }
    }

    public static class SafeHandler extends Handler {
        public Handler target;

        public SafeHandler(Handler handler) {
            this.target = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                super.dispatchMessage(msg);
            } catch (Exception e) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (target != null) {
                    target.handleMessage(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class ToastRunnable implements Runnable {
        public Context context;
        public CharSequence text;

        public int duration;
        public int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        public int xOffset = 0;
        public int yOffset = 0;

        public ToastRunnable(Context c, CharSequence message, int d, int g, int x, int y) {
            context = c;
            text = message;
            duration = d;
            gravity = g;
            xOffset = x;
            yOffset = y;
        }

        @SuppressLint("ShowToast")
        @Override
        public void run() {
            try {
                if (ToastCompat.getToast() == null) {
                    ToastCompat.setToast(Toast.makeText(context, text, duration));
                } else {
                    ToastCompat.getToast().setText(text);
                    ToastCompat.getToast().setDuration(duration);
                }

                ToastCompat.hook(ToastCompat.getToast());
                ToastCompat.getToast().setGravity(gravity, xOffset, yOffset);
                ShadowToast.show(ToastCompat.getToast());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
