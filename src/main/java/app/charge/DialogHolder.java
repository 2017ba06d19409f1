package app.charge;

import android.app.AlertDialog;

/**
 * Holds one AlertDialog so it can be passed around and dismissed later.
 */
public final class DialogHolder {

    public final AlertDialog dialog;

    public DialogHolder(AlertDialog alertDialog) {
        super();
        this.dialog = alertDialog;
    }
}
