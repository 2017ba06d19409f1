package app.privacy;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.core.service.api.AppInfo;
import app.text.base.config.AppConfig;
import app.component.registry.ComponentLocator;
import app.base.ui.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Clickable link span for the retain dialog; clicking it opens the user agreement page under the
 * user agreement title.
 */
public final class RetainDialogUserAgreementSpan extends ClickableSpan {
    public final RetainContentDialog dialog;

    public RetainDialogUserAgreementSpan(RetainContentDialog retainContentDialog) {
        this.dialog = retainContentDialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppConfig appConfig = ComponentLocator.instance.getInstance(AppConfig.class);
        Context context = widget.getContext();
        // The title comes from the dialog's context, while saveSetting receives the clicked
        // widget's context.
        String string = this.dialog.getContext().getString(R.string.splash_user_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.splash_user_agreement)");
        appConfig.saveSetting(context, string, AppInfo.INSTANCE.getUserAgreementUrl());
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Overrides the default link colour; no underline setting is made, so the default
        // underline drawn by ClickableSpan is dropped.
        ds.setColor(ContextCompat.getColor(this.dialog.getContext(), R.color.dialog_link_text));
    }
}
