/*
 * Page listener for a reward popup dialog. When a tracking event arrives, it turns the event name
 * into an amount, passes the amount and type to the callback, and then asks the page service to
 * show the dialog's current content view. When the page refreshes, it releases the loaded page ad,
 * creates a new content view and shows it. Both paths reach the page service only when the
 * dialog's context is an Activity.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskResultCallback extends NoOpPageListener {
    public final RewardPopupDialog host;
    /**
     * This callback is required, because onTrackEvent invokes it without checking for null.
     */
    public final Function2<Double, String, Unit> callback;

    public TaskResultCallback(RewardPopupDialog hostDialog, Function2<? super Double, ? super String, Unit> callback) {
        this.host = hostDialog;
        this.callback = (Function2<Double, String, Unit>) callback;
    }

    @Override
    public void onTrackEvent(String eventName, String eventType) {
        super.onTrackEvent(eventName, eventType);
        Function2<Double, String, Unit> func2 = this.callback;
        // The event name carries the amount as text. A name of "1.5" gives 1.5, a null name gives
        // 0.0, and a non-numeric name throws NumberFormatException before the callback runs.
        double parseDouble = eventName != null ? Double.parseDouble(eventName) : 0.0d;
        if (eventType == null) {
            eventType = "";
        }
        func2.invoke(parseDouble, eventType);
        RewardPopupDialog hostDialog = this.host;
        Context context = hostDialog.context;
        // With a non-Activity context, the callback still runs but the page is not shown.
        if (!(context instanceof Activity)) {
            context = null;
        }
        Activity activity = (Activity) context;
        if (activity != null) {
            ComponentRegistry.instance.get(PageListener.class).canShowPage(activity, hostDialog.contentView);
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
        // The loaded page ad is released before the Activity check, so it is released even when no
        // new view is created.
        ComponentRegistry.instance.get(PageListener.class).releaseLoadPageAd();
        RewardPopupDialog hostDialog = this.host;
        if (hostDialog.context instanceof Activity) {
            // The old content view is replaced, so onTrackEvent will show this new view the next
            // time it runs.
            hostDialog.contentView = ComponentRegistry.instance.get(PageListener.class).createPageView(hostDialog.context);
            Context context;
            ComponentRegistry.instance.get(PageListener.class).canShowPageIn(context = hostDialog.context, (Activity) context, hostDialog.contentView);
        }
    }

    @Override
    public void onPageLoad() {
        super.onPageLoad();
    }
}
