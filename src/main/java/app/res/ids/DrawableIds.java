package app.res.ids;

import com.cdandroid.llprojects.R;

/** The pictures of the home coin tab: battery states, the flying coin, the finished sign card. */
public final class DrawableIds {
    public static final int batteryCharging = R.drawable.battery_charging;
    public static final int batteryLow = R.drawable.battery_low;
    public static final int batteryMedium = R.drawable.battery_medium;
    public static final int batteryHigh = R.drawable.battery_high;
    public static final int batteryAlmostFull = R.drawable.battery_almost_full;
    public static final int batteryFull = R.drawable.battery_full;
    public static final int coinFly = R.drawable.coin_fly;
    public static final int signCardDone = R.drawable.sign_card_done;
}
