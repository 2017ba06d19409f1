/*
 * Shows a second modal dialog with the same agree and disagree contract as PrivacyAgreementDialog,
 * built on a different layout and text. The constructor inflates the layout, and onCreate calls
 * initViews and blocks cancelling. initViews wires the two buttons and adds two link ranges whose
 * clicks go to RetainDialogUserAgreementSpan and PrivacyDialogPrivacySpanHolder. Unlike
 * PrivacyAgreementDialog, onCreate leaves the window's size, gravity and background as BaseDialog
 * sets them.
 */
package app.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.base.ui.R;
import app.ui.decoration.dialog.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"InflateParams"})
public final class RetainContentDialog extends BaseDialog {
    public TextView agreeButton;
    // Called with true after agree and false after disagree, once the dialog has been dismissed.
    public final Function1<Boolean, Unit> callback;
    public TextView disagreeButton;

    public RetainContentDialog(Context context, Function1<? super Boolean, Unit> callback) {
        super(context, LayoutInflater.from(context).inflate(R.layout.layout_privacy_dialog_agreement_retain, new FrameLayout(context)), -1, 0, 0, 24, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Neither the back key nor an outside tap closes it, so the user must pick a button.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void initViews() {
        this.agreeButton = (TextView) findViewById(R.id.dialog_agree_button);
        this.disagreeButton = (TextView) findViewById(R.id.dialog_disagree_button);
        TextView textView = this.agreeButton;
        // A button missing from the layout stays without a listener.
        if (textView != null) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RetainContentDialog.onAgreeClicked(RetainContentDialog.this, view);
                }
            });
        }
        TextView textView2 = this.disagreeButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RetainContentDialog.onDisagreeClicked(RetainContentDialog.this, view);
                }
            });
        }
        TextView textView3 = (TextView) findViewById(R.id.dialog_content_text);
        String string = getContext().getString(R.string.user_agreement_retain_content);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…agreement_retain_content)");
        SpannableString spannableString = new SpannableString(string);
        // Offsets 3–9 and 10–18 must line up with the link words in user_agreement_retain_content;
        // a shorter text makes setSpan throw. Each range gets the link color, bold (StyleSpan 1)
        // and its click span, all with SPAN_EXCLUSIVE_EXCLUSIVE (33).
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dialog_hyper_link_text)), 10, 18, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dialog_hyper_link_text)), 3, 9, 33);
        spannableString.setSpan(new StyleSpan(1), 10, 18, 33);
        spannableString.setSpan(new StyleSpan(1), 3, 9, 33);
        spannableString.setSpan(new RetainDialogUserAgreementSpan(this), 10, 18, 33);
        spannableString.setSpan(new PrivacyDialogPrivacySpanHolder(this), 3, 9, 33);
        textView3.setText(spannableString);
        // Needed so taps on the text reach the click spans.
        textView3.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void onAgreeClicked(RetainContentDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The dialog is dismissed first, then the answer is reported.
        dialog.dismiss();
        dialog.callback.invoke(true);
    }

    public static final void onDisagreeClicked(RetainContentDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
        dialog.callback.invoke(false);
    }
}
