/*
 * Makes the privacy part of the agreement text a link. On a tap it fetches AppConfig from
 * ComponentLocator and passes it the tapped view's context, a title read through the dialog's
 * context, and the privacy URL from AppInfo. updateDrawState gives the range the dialog_link_text
 * color.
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

/**
 * Link span for the privacy policy: opens the privacy page under the title splash_privacy_agreement.
 */
public final class PrivacyDialogPrivacySpan extends ClickableSpan {
    public final PrivacyAgreementDialog dialog;

    public PrivacyDialogPrivacySpan(PrivacyAgreementDialog privacyAgreementDialog) {
        this.dialog = privacyAgreementDialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppConfig appConfig = ComponentLocator.instance.getInstance(AppConfig.class);
        Context context = widget.getContext();
        String string = this.dialog.getContext().getString(R.string.splash_privacy_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…splash_privacy_agreement)");
        appConfig.saveSetting(context, string, AppInfo.INSTANCE.getPrivacyUrl());
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // Not calling super skips ClickableSpan's default link color and underline, so the text is
        // colored but not underlined.
        ds.setColor(ContextCompat.getColor(this.dialog.getContext(), R.color.dialog_link_text));
    }
}
