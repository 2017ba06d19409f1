/*
 * Maps page lifecycle events onto a LotteryDialog. A tracking event calls showAd, page start and
 * page destroy call dismissAndNotify, and a refresh calls dismissAndNotify and then loadAd.
 */
package app.coin;

import app.text.base.page.NoOpPageListener;

public final class DialogTrackingListener extends NoOpPageListener {
    public final LotteryDialog tracker;

    public DialogTrackingListener(LotteryDialog tracker) {
        this.tracker = tracker;
    }

    @Override public void onTrackEvent(String category, String action) {
        // Each override calls super first, so the base listener's behavior runs before the lottery
        // action.
        super.onTrackEvent(category, action);
        LotteryDialog.showAd(tracker);
    }

    @Override public void onPageStart() {
        super.onPageStart();
        LotteryDialog.dismissAndNotify(tracker);
    }

    @Override public void onPageDestroy() {
        super.onPageDestroy();
        LotteryDialog.dismissAndNotify(tracker);
    }

    @Override public void onPageRefresh() {
        super.onPageRefresh();
        LotteryDialog.dismissAndNotify(tracker);
        LotteryDialog.loadAd(tracker);
    }

}
