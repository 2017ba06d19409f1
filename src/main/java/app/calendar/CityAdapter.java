package app.calendar;

import android.content.Context;
import android.content.Intent;

import com.zenvafen.yuanqi.ChargeScoreDetailActivity;

/**
 * Opens ChargeScoreDetailActivity (a new charging record) without extras. A non-Activity context needs
 * FLAG_ACTIVITY_NEW_TASK.
 */
public final class CityAdapter {
    public static final void launch(Context context) {
        context.startActivity(new Intent(context, ChargeScoreDetailActivity.class));
    }
}
