/*
 * Supplies the settings that GuideBase reads to show a one-step guide overlay. The constructor
 * builds three single-entry maps keyed by view id: a looping bounce animation for the animated
 * view, a click action for the close view, and dialog placement for the close view. The overridden
 * getters return these maps and fixed tip values. Clicking close logs an event and then calls
 * onCloseListener. That listener is a public mutable field, so the host should set it before the
 * guide can be closed.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import analytics.events.EventLogger;
import app.analytics.events.ScreenUtils;
import app.analytics.main.guide.view.DialogController;
import app.analytics.main.guide.view.EventTracker;
import app.analytics.main.guide.view.GuideBase;
import app.main.res.ResourceIdsC;
import app.main.res.ResourceIdsD;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GuideFragment extends GuideBase {
    /**
     * Optional and may be null; when it is null, closing only logs the event.
     */
    public Function0<Unit> onCloseListener;
    public final Map<Integer, TranslateAnimation> animations;
    public final Map<Integer, EventTracker.Action> tipItems;
    public final Map<Integer, DialogController.Params> layoutParams;

    public GuideFragment() {
        Pair[] animationPairs = new Pair[1];
        Integer animViewId = ResourceIdsC.guideAnimView;
        // Bounces the view up and left by 10dp, forever
        TranslateAnimation animation = new TranslateAnimation(0, -(float) ScreenUtils.dpToPx(10), 0,
                ScreenUtils.dpToPx(0), 0, -(float) ScreenUtils.dpToPx(10), 0, ScreenUtils.dpToPx(0));
        // Each pass takes 500 ms. Because of the repeat settings below, a full out-and-back cycle
        // takes 1 s.
        animation.setDuration(500L);
        // A repeat count of -1 is Animation.INFINITE, so the bounce runs until the animation is
        // cancelled.
        animation.setRepeatCount(-1);
        // Mode 2 is Animation.REVERSE, so each repeat plays backwards and the view returns to
        // where it started instead of jumping back.
        animation.setRepeatMode(2);
        animationPairs[0] = TuplesKt.to(animViewId, animation);
        this.animations = MapsKt.mapOf(animationPairs);
        // The close view's action refers to this fragment, so it reads onCloseListener at click
        // time rather than at construction.
        this.tipItems = MapsKt.mapOf(new Pair[]{TuplesKt.to(Integer.valueOf(ResourceIdsD.guideClose),
                (EventTracker.Action) () -> onCloseGuide$lambda$0(this))});
        Pair[] paramPairs = new Pair[1];
        Integer closeViewId = ResourceIdsD.guideClose;
        DialogController.Params params = new DialogController.Params(-2, -2);
        params.offsetX = 0;
        params.offsetY = -40;
        params.dir = 3;
        params.bg = 16;
        paramPairs[0] = TuplesKt.to(closeViewId, params);
        this.layoutParams = MapsKt.mapOf(paramPairs);
    }

    /**
     * Runs when the close tip item is clicked.
     */
    public static final void onCloseGuide$lambda$0(GuideFragment guideFragment) {
        Intrinsics.checkNotNullParameter(guideFragment, "this$0");
        // The event is logged before the listener check, so it is recorded even when no close
        // listener is set.
        EventLogger.trackEvent$default("home_guide1_close_show", null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null,
                131070, null);
        Function0<Unit> func0 = guideFragment.onCloseListener;
        if (func0 != null) {
            func0.invoke();
        }
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public int getLayoutId() {
        return ResourceIdsC.guideRoot;
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public View onCreateView(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflating with a null parent returns the layout root unattached, and layout params
        // declared on that root are not applied.
        return inflater.inflate(ResourceIdsD.guideLayout, null);
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public Map<Integer, EventTracker.Action> getTipItems() {
        return this.tipItems;
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public Map<Integer, DialogController.Params> getLayoutParams() {
        return this.layoutParams;
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public int getStartIndex() {
        // The guide starts at its first step.
        return 0;
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public int getTipOffset() {
        // A negative offset, converted from dp to pixels for the current screen density.
        return ScreenUtils.dpToPx(-6);
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public int getTipDirection() {
        return 4;
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public int getTipSize() {
        return 32;
    }

    @Override // app.analytics.main.guide.view.GuideBase
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.animations;
    }
}
