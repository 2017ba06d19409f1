/*
 * Shows a withdraw notice dialog. onCreateView removes the title, makes the window full width,
 * content height, centred and transparent, and installs a key listener. onViewCreated wires the
 * close button and fills the legend with the withdraw threshold from AppInfo. The close button and
 * the back key both end in dismissAllowingStateLoss, so dismissal works even after state is saved.
 * Views go through a memoizing getCachedView whose cache is cleared in onDestroyView.
 */
package app.withdraw;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.service.api.AppInfo;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;
import app.plugin.launcher.extra.TextIds;

public final class WithdrawDialogFragment extends DialogFragment {
    public Map<Integer, View> viewCache;

    public WithdrawDialogFragment() {
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before content is set,
            // which is why it happens here rather than in onViewCreated.
            dialog.requestWindowFeature(1);
        }

        Dialog windowDialog = this.getDialog();
        if (windowDialog != null) {
            Window window;
            if ((window = windowDialog.getWindow()) != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams attributes;
                (attributes = window.getAttributes()).width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        Dialog keyDialog = this.getDialog();
        if (keyDialog != null) {
            // onBackKey returns true, so the dialog consumes every key event, not only back.
            keyDialog.setOnKeyListener((dialogInterface, keyCode, event) -> onBackKey(this, dialogInterface, keyCode, event));
        }

        // attachToRoot is false because DialogFragment places the returned view in the dialog
        // itself.
        return inflater.inflate(StyleIds.dialog_withdraw, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView closeView = (ImageView) this.getCachedView(ExtraIds.imageClose);
        if (closeView != null) {
            closeView.setOnClickListener((v) -> onCloseClick(this, v));
        }

        TextView legendView;
        if ((legendView = (TextView) this.getCachedView(ExtraIds.textWithdrawLegend)) != null) {
            // The localized template gets the threshold as its single format argument.
            String legend = view.getContext().getString(TextIds.mine_withdraw_legend_th);
            Object[] args = new Object[]{AppInfo.INSTANCE.getWithdrawThreshold()};
            legend = String.format(legend, Arrays.copyOf(args, args.length));
            legendView.setText(legend);
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from super.show, such as a commit after state is saved, are swallowed, so a
        // failed show returns silently.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
        }

    }

    /**
     * Returns null when there is no view or the ID is absent. Misses are not cached and are
     * retried on the next call.
     */
    public View getCachedView(int resId) {
        View cached = this.viewCache.get(resId);
        if (cached == null) {
            View root;
            View found = (root = this.getView()) != null ? root.findViewById(resId) : null;
            if (found != null) {
                cached = found;
                this.viewCache.put(resId, found);
            } else {
                cached = null;
            }
        }

        return cached;
    }

    public static final void onCloseClick(WithdrawDialogFragment fragment, View it) {
        fragment.dismissAllowingStateLoss();
    }

    public static final boolean onBackKey(WithdrawDialogFragment fragment, DialogInterface dialog, int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; any other key is consumed without effect.
        if (keyCode == 4) {
            fragment.dismissAllowingStateLoss();
        }

        return true;
    }
}
