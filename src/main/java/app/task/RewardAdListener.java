/*
 * Bridges page-listener events to a RedPacketDialog. It resets the dialog's rewardSending flag
 * when the page starts or is created, and forwards the reward amount and text to a callback. On
 * refresh it releases the detach-page ad and rebuilds the dialog's page view.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;

public final class RewardAdListener extends NoOpPageListener {
    public final RedPacketDialog activityHost;
    public final Function2<Double, String, Unit> onRewardResult;

    public RewardAdListener(RedPacketDialog activityHost, Function2<? super Double, ? super String, Unit> onRewardResult) {
        super();
        this.activityHost = activityHost;
        this.onRewardResult = (Function2<Double, String, Unit>) onRewardResult;
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onTrackEvent(String firstText, String secondText) {
        super.onTrackEvent(firstText, secondText);
        Function2<Double, String, Unit> callback2 = this.onRewardResult;
        // A null amount gives 0.0 and null text gives "", while a non-numeric amount throws
        // NumberFormatException before the callback runs.
        double parseDouble = firstText != null ? Double.parseDouble(firstText) : 0.0d;
        if (secondText == null) {
            secondText = "";
        }
        callback2.invoke(Double.valueOf(parseDouble), secondText);
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageStart() {
        super.onPageStart();
        this.activityHost.rewardSending = false;
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageCreate() {
        super.onPageCreate();
        this.activityHost.rewardSending = false;
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageRefresh() {
        super.onPageRefresh();
        // The old detach-page ad is released before a new page view is created; rootView is then
        // replaced by the new view, which is what canShowPageIn receives.
        ComponentRegistry.instance.get(PageListener.class).releaseDetachPageAd();
        RedPacketDialog dialog = this.activityHost;
        Context context = dialog.context;
        // Only an Activity context gets a new view; for any other context the ad is still
        // released, but rootView keeps its old value.
        if (context instanceof Activity) {
            dialog.rootView = ComponentRegistry.instance.get(PageListener.class).createPageView(dialog.context);
            PageListener pageListener = ComponentRegistry.instance.get(PageListener.class);
            Context context2 = dialog.context;
            Activity activity = (Activity) context2;
            pageListener.canShowPageIn(context2, activity, dialog.rootView);
        }
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageLoad() {
        super.onPageLoad();
    }
}
