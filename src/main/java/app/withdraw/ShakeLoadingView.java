/*
 * Describes one floating loading view for the LayoutConfigBase guide widget. It inflates the
 * dialog_loading layout and returns fixed placement values: the loading_anchor id, a 5dp left
 * offset, gravity 0, four columns and a height of 32. It also maps the rv_channel_dialog_loading
 * view id to an endlessly repeating translate animation. The map is built once in the constructor,
 * and getAnimations returns that same mutable instance each time.
 */
package app.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.analytics.events.ScreenUtils;
import app.plugin.launcher.extra.ExtraIds;
import app.plugin.launcher.extra.StyleIds;
import app.core.ui.widget.guide.LayoutConfigBase;

public final class ShakeLoadingView extends LayoutConfigBase {
    public final Map<Integer, TranslateAnimation> animations;

    public ShakeLoadingView() {
        Pair[] pairArr = new Pair[1];
        Integer viewId = ExtraIds.rv_channel_dialog_loading;
        // Moves the view diagonally back and forth without end
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -((float) ScreenUtils.dpToPx(10)), 0, (float) ScreenUtils.dpToPx(0), 0, -((float) ScreenUtils.dpToPx(10)), 0, (float) ScreenUtils.dpToPx(0));
        // Every coordinate uses type 0 (Animation.ABSOLUTE), so both axes move from -10dp to 0dp
        // in pixels, taking 500 ms per pass.
        translateAnimation.setDuration(500);
        translateAnimation.setRepeatCount(-1);
        // Mode 2 is Animation.REVERSE, and with the infinite repeat count above each pass plays
        // back the way it came.
        translateAnimation.setRepeatMode(2);
        pairArr[0] = TuplesKt.to(viewId, translateAnimation);
        this.animations = MapsKt.mutableMapOf(pairArr);
    }

    @Override
    public int getLayoutCount() {
        return ExtraIds.loading_anchor;
    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Without an inflater no view is made and null is returned; the null parent means the
        // root's layout params are not applied.
        if (layoutInflater != null) {
            return layoutInflater.inflate(StyleIds.dialog_loading, (ViewGroup) null);
        }
        return null;
    }

    @Override
    public int getOffsetX() {
        // Negative, so the view shifts left by 5dp converted to pixels for the current density.
        return -ScreenUtils.dpToPx(5);
    }

    @Override
    public int getGravity() {
        return 0;
    }

    @Override
    public int getColumnCount() {
        return 4;
    }

    @Override
    public int getHeight() {
        // Returned as a raw 32, with no dp conversion, unlike the offset.
        return 32;
    }

    @Override
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.animations;
    }
}
