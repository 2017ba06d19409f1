/*
 * Page listener that forwards track events to a supplied two-argument handler and keeps a dialog's
 * banner view in step with page refreshes. onTrackEvent converts the value to a double and passes
 * it with the reason to the handler. It then asks the registered PageListener to show the dialog's
 * banner when the dialog context is an Activity. onPageRefresh releases the previous page view ad;
 * for an Activity context it also creates a new banner, stores it on the dialog and shows it.
 */
package app.task;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.component.registry.ComponentRegistry;
import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;

public final class TaskBridgeView extends NoOpPageListener {



    public final SignInDialog dialog;
    public final Function2<Double, String, Unit> trackHandler;

    public TaskBridgeView(SignInDialog dialog, Function2<? super Double, ? super String, Unit> trackHandler) {
        this.dialog = dialog;
        this.trackHandler = (Function2<Double, String, Unit>)trackHandler;
    }




    @Override
    public void onTrackEvent(String value, String reason) {
        super.onTrackEvent(value, reason);
        // A null value becomes 0.0 and a null reason becomes an empty string, while "12.5" gives
        // 12.5. A non-numeric value throws NumberFormatException before the handler runs.
        double doubleVal = value != null ? Double.parseDouble(value) : 0.0;
        String strReason = reason != null ? reason : "";
        this.trackHandler.invoke(doubleVal, strReason);
        if(dialog.context instanceof Activity){
            ((PageListener) ComponentRegistry.instance.get(PageListener.class)).canShowPage((Activity)dialog.context, dialog.bannerView);
        }
    }


    @Override
    public void onPageStart() {
        super.onPageStart();
    }


    @Override
    public void onPageCreate() {
        super.onPageCreate();
    }

    @Override
    public void onPageRefresh() {
        super.onPageRefresh();

        ((PageListener)ComponentRegistry.instance.get(PageListener.class)).releaseInitPageViewAd();

        if(dialog.context instanceof Activity){
            (dialog.bannerView) = ((PageListener) ComponentRegistry.instance.get(PageListener.class)).createPageView(dialog.context);
            ((PageListener)ComponentRegistry.instance.get(PageListener.class)).canShowPageIn(dialog.context, (Activity) dialog.context, (dialog.bannerView));
        }
    }


    @Override
    public void onPageLoad() {
        super.onPageLoad();
    }


}
