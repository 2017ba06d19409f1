package app.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.charge.DialogHolder;

/**
 * Builds a dialog that shows one view.
 */
public final class DialogBuilder {
    private final AlertDialog.Builder builder;

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public DialogBuilder withView(View view) {
        builder.setView(view);
        return this;
    }

    public DialogHolder build() {
        return new DialogHolder(builder.create());
    }
}
