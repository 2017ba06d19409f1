/*
 * Configures a shake hint: a view inflated from a fixed layout, a fixed anchor id, and one looping
 * translate animation keyed by the hint image id.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;

import java.util.Map;

import app.util.ChargeAdapter;
import app.util.collections.MapUtil;
import app.util.ArgChecker;

import app.analytics.events.ScreenUtils;
import app.analytics.main.ui.hint.HintConfig;
import app.main.res.ResourceIdsC;
import app.main.res.ResourceIdsD;

public final class ShakeHintConfig extends HintConfig {
    /**
     * Both axes use absolute offsets (type 0), moving from -10 dp to 0 dp, so the image slides
     * diagonally from up-left back to its place.
     */
    public final Map<Integer, TranslateAnimation> animations = MapUtil.ofPairs(ChargeAdapter.toPair(ResourceIdsC.ivShakeHint, new TranslateAnimation(0, (float) (-ScreenUtils.dpToPx(10)), 0, (float) ScreenUtils.dpToPx(0), 0, (float) (-ScreenUtils.dpToPx(10)), 0, (float) ScreenUtils.dpToPx(0))));

    public ShakeHintConfig() {
        // The field initializer has already run when the constructor body starts, so the lookup
        // finds the animation. 500 ms legs, repeating forever in reverse mode, give a one-second
        // back-and-forth cycle.
        TranslateAnimation animX = this.animations.get(Integer.valueOf(ResourceIdsC.ivShakeHint));
        if (animX != null) {
            animX.setDuration(500);
            animX.setRepeatCount(-1);
            animX.setRepeatMode(2);
        }
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public int getLayoutId() {
        return ResourceIdsC.shakeHintAnchor;
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public View createView(LayoutInflater inflater) {
        ArgChecker.checkParam(inflater, "inflater");
        // A null root means the inflater does not apply the layout's root layout parameters.
        return inflater.inflate(ResourceIdsD.layoutShakeHint, null);
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public int getGravity() {
        return 0;
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public int getYOffset() {
        return ScreenUtils.dpToPx(-6);
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public int getRepeatLimit() {
        return 4;
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public int getHeightDp() {
        return 32;
    }

    @Override // app.analytics.main.ui.hint.HintConfig
    public Map<Integer, TranslateAnimation> getAnimations() {
        return this.animations;
    }
}
