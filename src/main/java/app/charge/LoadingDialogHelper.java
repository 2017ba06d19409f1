/*
 * Holds a required context together with a loading-dialog holder and a dialog; the constructor
 * sets only the context, so both dialog fields stay null until assigned.
 */
package app.charge;

import android.app.AlertDialog;
import android.content.Context;

import app.util.ArgChecker;

public final class LoadingDialogHelper {
    public Context context;
    public DialogHolder loadingHolder;
    public AlertDialog dialog;

    public LoadingDialogHelper(Context context) {
        ArgChecker.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
