package app.crash.report;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crash.report.BaseCrashHandler;
import crash.report.CrashReport;
import app.text.lookup.StringDecoder.StringDecryptor;

public class DisplayInfo extends BaseCrashHandler {
    static {
        StringDecryptor.decrypt("");
    }

    public final SparseArray<String> flagNames = new SparseArray<>();
    public Context context;

    public DisplayInfo(Context context) {
        this.context = context;
    }

    public static void putRealSize(@NonNull Display display, JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            Point size = new Point();
            display.getRealSize(size);
            out.put(StringDecryptor.decrypt(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putMetrics(@NonNull DisplayMetrics metrics, JSONObject out) throws JSONException {
        out.put(StringDecryptor.decrypt(""), metrics.density)
            .put(StringDecryptor.decrypt(""), metrics.densityDpi)
            .put(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + metrics.scaledDensity)
            .put(StringDecryptor.decrypt(""), metrics.widthPixels)
            .put(StringDecryptor.decrypt(""), metrics.heightPixels)
            .put(StringDecryptor.decrypt(""), metrics.xdpi)
            .put(StringDecryptor.decrypt(""), metrics.ydpi);
    }

    @NonNull
    public static String rotationName(int id) {
        switch (id) {
            case Surface.ROTATION_0: return StringDecryptor.decrypt("");
            case Surface.ROTATION_90: return StringDecryptor.decrypt("");
            case Surface.ROTATION_270: return StringDecryptor.decrypt("");
            case Surface.ROTATION_180: return StringDecryptor.decrypt("");
            default: return String.valueOf(id);
        }
    }

    public static void putIsValid(@NonNull Display display, JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            out.put(StringDecryptor.decrypt(""), display.isValid());
        }
    }

    public static void putRealMetrics(@NonNull Display display, JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            JSONObject real = new JSONObject();
            putMetrics(metrics, real);
            out.put(StringDecryptor.decrypt(""), real);
        }
    }

    public static void putName(@NonNull Display display, JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            out.put(StringDecryptor.decrypt(""), display.getName());
        }
    }

    public static void putDefaultMetrics(@NonNull Display display, JSONObject out) throws JSONException {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        JSONObject real = new JSONObject();
        putMetrics(metrics, real);
        out.put(StringDecryptor.decrypt(""), real);
    }

    public static void putSize(@NonNull Display display, JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 13) {
            Point size = new Point();
            display.getSize(size);
            out.put(StringDecryptor.decrypt(""), new JSONArray(Arrays.asList(size.x, size.y)));
        }
    }

    public static void putRotation(@NonNull Display display, JSONObject out) throws JSONException {
        out.put(StringDecryptor.decrypt(""), rotationName(display.getRotation()));
    }

    public static void putRectSize(@NonNull Display display, JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 13) {
            Rect size = new Rect();
            display.getRectSize(size);
            out.put(StringDecryptor.decrypt(""),
                new JSONArray(Arrays.asList(size.top, size.left, size.width(), size.height())));
        }
    }

    public static void putSizeRange(@NonNull Display display, @NonNull JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 16) {
            Point min = new Point();
            Point max = new Point();
            display.getCurrentSizeRange(min, max);
            JSONObject range = new JSONObject();
            range.put(StringDecryptor.decrypt(""), new JSONArray(Arrays.asList(min.x, min.y)));
            range.put(StringDecryptor.decrypt(""), new JSONArray(Arrays.asList(max.x, max.y)));
            out.put(StringDecryptor.decrypt(""), range);
        }
    }

    @NonNull
    public final String flagsToString(int flags) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < flagNames.size(); i++) {
            int flag = flagNames.keyAt(i) & flags;
            if (flag > 0) {
                if (str.length() > 0) {
                    str.append('+');
                }
                str.append(flagNames.get(flag));
            }
        }
        return str.toString();
    }

    @Nullable
    public final String describe(@NonNull Display display) {
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        JSONObject out = new JSONObject();
        try {

            putSizeRange(display, out);
            putFlags(display, out);
            putDefaultMetrics(display, out);
            putRealMetrics(display, out);
            putName(display, out);
            putRealSize(display, out);
            putRectSize(display, out);
            putSize(display, out);
            putRotation(display, out);
            putIsValid(display, out);

            out.put(StringDecryptor.decrypt(""), display.getRotation())
               .put(StringDecryptor.decrypt(""), display.getRefreshRate());

            out.put(StringDecryptor.decrypt(""), display.getHeight())
               .put(StringDecryptor.decrypt(""), display.getWidth())
               .put(StringDecryptor.decrypt(""), display.getPixelFormat());

            return out.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public final void putFlags(@NonNull Display d, @NonNull JSONObject out) throws JSONException {
        if (Build.VERSION.SDK_INT >= 17) {
            int flags = d.getFlags();
            // Map the values of matching public constants to their names via reflection
            Class<?> displayClass = d.getClass();
            for (Field f : displayClass.getFields()) {
                if (f.getName().startsWith(StringDecryptor.decrypt(""))) {
                    try {
                        flagNames.put(f.getInt(null), f.getName());
                    } catch (IllegalAccessException ignore) { }
                }
            }
            out.put(StringDecryptor.decrypt(""), flagsToString(flags));
        }
    }

    @Override
    public void onCrash(CrashReport report, Thread thread, Throwable ex) {
        WindowManager wm = (WindowManager) context.getSystemService(StringDecryptor.decrypt(""));
        Display display = wm.getDefaultDisplay();

        String description = describe(display);

        report.getMemoryStore().putFile(StringDecryptor.decrypt(""), description);
    }
}
