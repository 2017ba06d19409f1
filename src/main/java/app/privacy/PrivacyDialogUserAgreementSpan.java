/*
 * Turns the user agreement range of PrivacyAgreementDialog's text into a link. A tap hands
 * AppConfig.saveSetting the tapped view's context, the splash_user_agreement title and the user
 * agreement URL from AppInfo. The dialog reference is used only for resources: the title in
 * onClick and the color in updateDrawState.
 */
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

public final class PrivacyDialogUserAgreementSpan extends ClickableSpan {
    public final PrivacyAgreementDialog dialog;

    public PrivacyDialogUserAgreementSpan(PrivacyAgreementDialog privacyAgreementDialog) {
        this.dialog = privacyAgreementDialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppConfig appConfig = ComponentLocator.instance.getInstance(AppConfig.class);
        Context context = widget.getContext();
        // The title is resolved through the dialog's context.
        String string = this.dialog.getContext().getString(R.string.splash_user_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.splash_user_agreement)");
        appConfig.saveSetting(context, string, AppInfo.INSTANCE.getUserAgreementUrl());
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Overriding without super drops ClickableSpan's underline and default link color, leaving
        // only this color.
        ds.setColor(ContextCompat.getColor(this.dialog.getContext(), R.color.dialog_link_text));
    }
}
