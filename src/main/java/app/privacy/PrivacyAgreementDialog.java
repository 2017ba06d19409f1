/*
 * Shows a modal privacy agreement dialog that closes only through its agree or disagree button and
 * reports the choice to a callback. The constructor inflates the layout and hands it to
 * BaseDialog. onCreate then sizes the window and calls initViews, which wires the buttons and
 * turns two fixed character ranges of the agreement text into tappable links backed by
 * PrivacyDialogPrivacySpan and PrivacyDialogUserAgreementSpan. Each button dismisses the dialog
 * first and then invokes the callback with true or false.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.ui.R;
import app.ui.decoration.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"InflateParams"})
public final class PrivacyAgreementDialog extends BaseDialog {
    public TextView agreeButton;
    // Receives true for agree and false for disagree, once per click.
    public final Function1<Boolean, Unit> callback;
    public TextView disagreeButton;

    public PrivacyAgreementDialog(Context context, Function1<? super Boolean, Unit> callback) {
        super(context, LayoutInflater.from(context).inflate(R.layout.layout_privacy_dialog_agreement, new FrameLayout(context)), -1, 0, 0, 24, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            // Width -1 is MATCH_PARENT, height -2 is WRAP_CONTENT and gravity 17 is
            // Gravity.CENTER, so the dialog spans the screen width, fits its content height and
            // sits centered. The zero decor padding and the transparent ColorDrawable leave only
            // the layout's own look visible.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = -1;
            attributes.height = -2;
            attributes.gravity = 17;
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        initViews();
        // With both cancel paths off, the back key and outside taps do nothing, so the buttons are
        // the only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void initViews() {
        this.agreeButton = (TextView) findViewById(R.id.dialog_agree_button);
        this.disagreeButton = (TextView) findViewById(R.id.dialog_disagree_button);
        // If a button id is missing from the layout, its listener is not set and that choice
        // cannot be made.
        TextView textView = this.agreeButton;
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    PrivacyAgreementDialog.onAgreeClicked(PrivacyAgreementDialog.this, view);
                }
            });
        }
        TextView textView2 = this.disagreeButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    PrivacyAgreementDialog.onDisagreeClicked(PrivacyAgreementDialog.this, view);
                }
            });
        }
        TextView textView3 = (TextView) findViewById(R.id.dialog_content_text);
        String string = getContext().getString(R.string.privacy_agreement_content);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…rivacy_agreement_content)");
        SpannableString spannableString = new SpannableString(string);
        // The offsets 130–136 and 137–145 index the string resource directly and must match where
        // the two link words fall in it; a text shorter than 145 chars makes setSpan throw
        // IndexOutOfBoundsException. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is bold.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dialog_hyper_link_text)), 137, 145, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dialog_hyper_link_text)), 130, 136, 33);
        spannableString.setSpan(new StyleSpan(1), 137, 145, 33);
        spannableString.setSpan(new StyleSpan(1), 130, 136, 33);
        spannableString.setSpan(new PrivacyDialogUserAgreementSpan(this), 137, 145, 33);
        spannableString.setSpan(new PrivacyDialogPrivacySpan(this), 130, 136, 33);
        textView3.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the links
        // would not react.
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void onAgreeClicked(PrivacyAgreementDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Dismissing before the callback means the dialog is already closing when the caller
        // reacts to the answer.
        dialog.dismiss();
        dialog.callback.invoke(true);
    }

    public static final void onDisagreeClicked(PrivacyAgreementDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        dialog.callback.invoke(false);
    }
}
