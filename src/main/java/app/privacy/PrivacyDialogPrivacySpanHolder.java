package app.privacy;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.base.ui.R;
import app.core.service.api.AppInfo;
import app.text.base.config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import app.component.registry.ComponentLocator;

/** The privacy policy link of the retain dialog; the same as PrivacyDialogPrivacySpan, tied to RetainContentDialog. */
public final class PrivacyDialogPrivacySpanHolder extends ClickableSpan {
    public final RetainContentDialog dialog;

    public PrivacyDialogPrivacySpanHolder(RetainContentDialog retainContentDialog) {
        this.dialog = retainContentDialog;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        AppConfig appConfig = ComponentLocator.getInstance(AppConfig.class);
        appConfig.saveSetting(widget.getContext(), dialog.getContext().getString(R.string.splash_privacy_agreement), AppInfo.INSTANCE.getPrivacyUrl());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        ds.setColor(ContextCompat.getColor(dialog.getContext(), R.color.dialog_link_text));
    }
}
