package app.ui.decoration.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A spinner with an optional message ("奖励正在发放中" while a reward is sent). It closes itself
 * DURATION ms after show unless dismissed before; its callback runs once each time it closes.
 */
public class LoadingDialog extends BaseDialog {
    public static final long DURATION = 3000L;
    public final Function0<?> onClose;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LoadingDialog(Context context) {
        this(context, null, null);
    }

    public LoadingDialog(Context context, String message, Function0<?> onClose) {
        super(context, content(context, message), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.onClose = onClose;
        setCanceledOnTouchOutside(false);
    }

    // Kotlin default-argument form: mask bit 2 leaves the message, bit 4 the callback null.
    public LoadingDialog(Context context, String message, Function0<?> onClose, int mask,
                         DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : onClose);
    }

    private static View content(Context context, String message) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(48, 48, 48, 48);
        box.setBackgroundColor(0xB3000000);
        box.addView(new ProgressBar(context));
        if (message != null) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            box.addView(text);
        }
        return box;
    }

    @Override
    public void show() {
        super.show();
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::dismiss, DURATION);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
        boolean showing = isShowing();
        super.dismiss();
        if (showing && onClose != null) {
            onClose.invoke();
        }
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
