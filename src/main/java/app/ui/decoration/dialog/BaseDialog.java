package app.ui.decoration.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the app's dialogs: shows the view it is given, without a title on a clear window, as
 * wide and high as asked (height defaults to wrap content) and placed by gravity (default centre).
 */
public class BaseDialog extends Dialog {
    private final View view;
    private final int width;
    private final int height;
    private final int gravity;

    public BaseDialog(Context context, View view, int width) {
        this(context, view, width, 0, 0, 24, null);
    }

    // Kotlin default-argument form: mask bit 8 leaves height, bit 16 gravity at its default.
    public BaseDialog(Context context, View view, int width, int height, int gravity, int mask,
                      DefaultConstructorMarker marker) {
        super(context);
        this.view = view;
        this.width = width;
        this.height = (mask & 8) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        this.gravity = (mask & 16) != 0 ? Gravity.CENTER : gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }
}
