/*
 * A one-argument callback that takes a remaining-seconds count and writes it into the dialog's
 * countdown label.
 */
package app.task;

import android.widget.TextView;

import app.core.main.res.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownTextUpdater extends Lambda implements Function1 {
    public final SignInDialog dialog;

    public CountdownTextUpdater(SignInDialog signInDialog) {
        super(1);
        this.dialog = signInDialog;
    }

    @Override
    public Object invoke(Object e) {
        // The argument arrives as an untyped Object and must be a Number, or the cast throws; for
        // example 5 becomes "5" followed by the fixed suffix.
        long seconds = ((Number) e).longValue();
        TextView textView = (TextView) this.dialog.findViewById(R.id.tv_countDown);
        // The label may be missing from the layout, and then the tick is ignored.
        if (textView != null) {
            textView.setText(seconds + "s后自动打开");
        }
        return Unit.INSTANCE;
    }
}
