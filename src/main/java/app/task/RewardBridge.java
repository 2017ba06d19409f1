/*
 * Forwards page events to a SignRewardDialog's caller and drives the registered PageListener
 * component. onTrackEvent parses the first string as an amount and passes it, with the second
 * string, to the result callback. When the host context is an Activity, it then asks the component
 * whether the page can be shown. onPageRefresh refreshes through the component; for an Activity
 * host it also builds a new page view, stores it on the host and shows it there.
 */
package app.task;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.component.registry.ComponentRegistry;
import app.text.base.page.NoOpPageListener;
import app.text.base.page.PageListener;

public final class RewardBridge extends NoOpPageListener {
    public final SignRewardDialog host;
    public final Function2<Double, String, Unit> onResult;

    public RewardBridge(SignRewardDialog signRewardDialog, Function2<? super Double, ? super String, Unit> function2) {
        this.host = signRewardDialog;
        this.onResult = (Function2<Double, String, Unit>) function2;
    }

    @Override
    public void onTrackEvent(String str, String str2) {
        super.onTrackEvent(str, str2);

        // A null amount becomes 0.0 and a null id becomes the empty string, so "1.5" gives 1.5. A
        // non-numeric amount makes parseDouble throw NumberFormatException before the callback
        // runs.
        this.onResult.invoke(str != null ? Double.parseDouble(str) : 0.0d, str2 == null ? "" : str2);

        if (this.host.context instanceof Activity) {
            ComponentRegistry.INSTANCE.get(PageListener.class).canShowPage((Activity) this.host.context, this.host.view);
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

        ComponentRegistry.INSTANCE.get(PageListener.class).refreshPage();

        if (this.host.context instanceof Activity) {
            // The new view replaces host.view, so later onTrackEvent calls pass this view to
            // canShowPage.
            this.host.view = ComponentRegistry.INSTANCE.get(PageListener.class).createPageView(this.host.context);
            Context context = this.host.context;
            ComponentRegistry.INSTANCE.get(PageListener.class).canShowPageIn(context, (Activity) context, this.host.view);
        }
    }

    @Override
    public void onPageLoad() {
        super.onPageLoad();
    }
}
