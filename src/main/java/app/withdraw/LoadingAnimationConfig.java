/*
 * Describes a guide overlay for the ViewConfig base: the target view it anchors to, the layout it
 * inflates, its offsets and anchor settings, and a looping translate animation. The animation is
 * keyed by the id of the view to animate. The animation map is built once in the constructor and
 * returned as is by getAnimations.
 */
package app.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import app.analytics.events.ScreenUtils;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;
import app.core.ui.widget.guide.ViewConfig;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class LoadingAnimationConfig extends ViewConfig {

    public final Map<Integer, TranslateAnimation> animations;

    public LoadingAnimationConfig() {
        Pair[] pairs = new Pair[1];
        Integer viewId = ExtraIds.animatedView;
        // Moves the view 10dp up and left and back, repeating forever
        TranslateAnimation animation = new TranslateAnimation(0, (float) -ScreenUtils.dpToPx(10), 0, (float) ScreenUtils.dpToPx(0), 0, (float) -ScreenUtils.dpToPx(10), 0, (float) ScreenUtils.dpToPx(0));
        animation.setDuration(500L);
        animation.setRepeatCount(-1);
        // With REVERSE, every other repeat plays backwards. The view swings between its origin and
        // the offset each 500 ms instead of jumping back to the start.
        animation.setRepeatMode(TranslateAnimation.REVERSE);
        pairs[0] = TuplesKt.to(viewId, animation);
        animations = MapsKt.mutableMapOf(pairs);
    }

    @Override
    public int getTargetViewId() {
        return ExtraIds.targetView;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Returns null when no inflater is given. The null parent inflates the layout without
        // attaching it anywhere.
        return inflater != null ? inflater.inflate(StyleIds.guideLayout, null) : null;
    }

    @Override
    public int getOffsetY() {
        // The negative value shifts the overlay 15dp upward, since Android's y axis grows
        // downward.
        return -ScreenUtils.dpToPx(15);
    }

    @Override
    public int getOffsetX() {
        return 0;
    }

    @Override
    public int getAnchorPosition() {
        return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
            public Map<Integer, TranslateAnimation> getAnimations() {
                return animations;
            }
}
