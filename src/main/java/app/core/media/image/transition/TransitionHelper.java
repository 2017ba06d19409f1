package app.core.media.image.transition;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import image.request.ImageRequestBuilder;

/** How a loaded image appears in its view. */
public final class TransitionHelper {
    /** DEFAULT: the view's current image cross-fades into the new one. */
    public enum Effect { DEFAULT }

    public static ImageRequestBuilder applyEffect(ImageRequestBuilder builder, Effect effect, ImageView view) {
        return (ImageRequestBuilder) builder.transition(DrawableTransitionOptions.withCrossFade());
    }
}
