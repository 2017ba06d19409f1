/*
 * Opens ScoreDetailActivity with an explicit Intent from the given Context; the Intent carries no
 * extras or flags.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;

import com.zenvafen.yuanqi.ScoreDetailActivity;

public final class ScoreDetailLauncher {
    public static final void launch(Context context) {
        context.startActivity(new Intent(context, ScoreDetailActivity.class));
    }
}
