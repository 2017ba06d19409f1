/*
 * Opens RemindScoreListActivity through an explicit Intent built from the caller's Context,
 * passing no extras or flags.
 */
package app.calendar;

import android.content.Context;
import android.content.Intent;

import com.zenvafen.yuanqi.RemindScoreListActivity;

public final class RemindScoreLauncher {
    public static final void launch(Context context) {
        context.startActivity(new Intent(context, RemindScoreListActivity.class));
    }
}
