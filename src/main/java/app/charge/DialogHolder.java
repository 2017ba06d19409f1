package app.charge;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Holds one AlertDialog so it can be passed around and dismissed later.
 */
public final class DialogHolder {

    public final AlertDialog dialog;

    public DialogHolder(AlertDialog alertDialog) {
        super();
        this.dialog = alertDialog;
    }

    /** Leaves only the dialog's own view visible: no window frame or background. */
    public void makeTransparent() {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
