/*
 * One-argument callback that writes the remaining seconds into the countdown label of the sign
 * reward dialog.
 */
package app.task;

import android.widget.TextView;

import app.core.ui.res.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Updates the countdown label with the remaining seconds. */
public final class SignRewardCountdownUpdater extends Lambda implements Function1 {
    public final SignRewardDialog view;

    public SignRewardCountdownUpdater(SignRewardDialog view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object l) {
        // The argument arrives boxed; anything but a Number throws ClassCastException.
        long j = ((Number) l).longValue();
        TextView findViewById = (TextView) view.findViewById(ResourceIds.countdownLabel);
        if (findViewById != null) {
            // The count prefixes a fixed suffix, e.g. 5 gives "5s" followed by the suffix text; a
            // missing label is skipped.
            findViewById.setText(j + "s后自动打开");
        }
        return Unit.INSTANCE;
    }
}
