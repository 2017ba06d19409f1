package app.screen;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class ScreenSize {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final int getScreenHeight(Context context) {
            ArgChecker.checkNotNull(context, StringDecryptor.decrypt(""));
            Object systemService = context.getSystemService(StringDecryptor.decrypt(""));
            if (systemService != null) {
                WindowManager manager = (WindowManager) systemService;
                Point point = new Point();
                int i = Build.VERSION.SDK_INT;
                Display defaultDisplay = manager.getDefaultDisplay();
                if (i >= 17) {
                    defaultDisplay.getRealSize(point);
                } else {
                    defaultDisplay.getSize(point);
                }
                return point.y;
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }

        public final int getScreenWidth(Context context) {
            ArgChecker.checkNotNull(context, StringDecryptor.decrypt(""));
            Object systemService = context.getSystemService(StringDecryptor.decrypt(""));
            if (systemService != null) {
                WindowManager manager = (WindowManager) systemService;
                Point point = new Point();
                int i = Build.VERSION.SDK_INT;
                Display defaultDisplay = manager.getDefaultDisplay();
                if (i >= 17) {
                    defaultDisplay.getRealSize(point);
                } else {
                    defaultDisplay.getSize(point);
                }
                return point.x;
            }
            throw new NullPointerException(StringDecryptor.decrypt(""));
        }
    }
}
