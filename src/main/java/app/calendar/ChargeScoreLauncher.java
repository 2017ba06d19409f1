/*
 * Starts ChargeScoreListActivity from the Context the caller passes, using an explicit Intent that
 * carries no extras or flags.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;

import com.zenvafen.yuanqi.ChargeScoreListActivity;

public final class ChargeScoreLauncher {
    public static final void launch(Context context) {
        context.startActivity(new Intent(context, ChargeScoreListActivity.class));
    }
}
