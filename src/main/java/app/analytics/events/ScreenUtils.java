package app.analytics.events;

import android.content.res.Resources;

/** Converts dp to pixels with the display's density. */
public final class ScreenUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
