/*
 * Adapts page-listener events into reward-claim handling for a RewardDialog. Each override first
 * runs the NoOpPageListener behaviour, then does one of three things: clears the host's claiming
 * state, forwards a parsed reward result to the callback, or releases the pause-page ad through
 * the registry.
 */
package app.task;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import app.util.ArgChecker;
import kotlin.Unit;

import app.device.ids.AppContext;

import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;
import app.component.registry.ComponentRegistry;
import app.util2.ToastShower;

public final class AdLoadListener extends NoOpPageListener {
    public final RewardDialog adHost;
    public final Function2<Double, String, Unit> onRewardResult;

    public AdLoadListener(RewardDialog adHost, Function2<? super Double, ? super String, Unit> onRewardResult) {
        super();
        this.adHost = adHost;
        this.onRewardResult = (Function2<Double, String, Unit>) onRewardResult;
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onTrackEvent(String firstText, String secondText) {
        super.onTrackEvent(firstText, secondText);
        Function2<Double, String, Unit> callback2 = this.onRewardResult;
        // A null amount becomes 0.0 and null text becomes an empty string, so the callback never
        // sees null. A non-numeric amount such as "abc" makes parseDouble throw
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
        // Both this method and onPageCreate reset claiming to false; only this path also shows a
        // toast saying the ad failed to load.
        this.adHost.setClaiming(false);
        Context context = AppContext.getContext();
        ArgChecker.checkValue(context, "getContext()");
        ToastShower.showToast$default(context, "广告加载失败，请重新尝试", 0, 4, null);
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageCreate() {
        super.onPageCreate();
        this.adHost.setClaiming(false);
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageRefresh() {
        super.onPageRefresh();
        ComponentRegistry.instance.get(PageListener.class).releasePausePageAd();
    }

    @Override // app.text.base.page.NoOpPageListener
    public void onPageLoad() {
        super.onPageLoad();
    }
}
