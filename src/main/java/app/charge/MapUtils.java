/*
 * Static helpers for opening a point in Baidu Map, packing alpha into a color, hiding the soft
 * keyboard, and a one-second click debounce whose time is shared by every caller through a static
 * field.
 */
package app.charge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;

import app.ui.core.base.util.ToastUtils;

public class MapUtils {

    public static Long lastClickTime = 0L;

    public static void openBaiduMap(Context context, double d, double d2, String str) {
        // Detects the app by its data directory; when that is absent a toast is shown and nothing
        // launches.
        if (!new File("/data/data/com.baidu.BaiduMap").exists()) {
            ToastUtils.showToast(context, "未安装百度地图", 1);
            return;
        }
        Intent intent = new Intent();
        // The first coordinate is written first, matching openMapLocation passing lat then lng.
        intent.setData(Uri.parse("baidumap://map/marker?location=" + d + "," + d2 + "&title=" + str + "&traffic=on&src=andr.example.mapdemo"));
        context.startActivity(intent);
    }

    // Puts the alpha fraction (0..1) into the top byte of an RGB color
    public static int applyAlpha(float f, int i) {
        // For example, f = 0.5 gives 127 (0x7F) in the top byte; values outside 0..1 clamp to 0 or
        // 255, and the input's own alpha byte is masked off.
        return (Math.min(255, Math.max(0, (int) (f * 255.0f))) << 24) + (i & 16777215);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View peekDecorView = activity.getWindow().peekDecorView();
        if (peekDecorView != null) {
            inputMethodManager.hideSoftInputFromWindow(peekDecorView.getWindowToken(), 0);
        }
    }

    // True when called again within one second of the last accepted call
    public static boolean isFastClick() {
        if (System.currentTimeMillis() - lastClickTime.longValue() < 1000) {
            return true;
        }
        // Only accepted calls move the timestamp, so a burst of calls is measured from the last
        // accepted one.
        lastClickTime = Long.valueOf(System.currentTimeMillis());
        return false;
    }
}
