/*
 * Narrows Glide's fluent RequestBuilder so each chained call returns ImageRequestBuilder, letting
 * a caller keep the subclass type across a whole chain without casts. Each override calls the
 * superclass method and either casts its result or returns this; the casts hold because the
 * superclass hands back this builder or a clone of it, and clone() keeps the runtime class. The
 * five apply-prefixed methods are aliases that forward to priority, listener, diskCacheStrategy,
 * transform and placeholder. No state of its own is kept; every option lives in the superclass.
 */
package image.request;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;

/**
 * TranscodeType is the resource type finally delivered to targets and listeners, such as Drawable
 * or Bitmap, fixed by the transcodeClass argument.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Created by ImageRequestManager.as(Class), which passes its Glide instance, itself and its
     * context.
     */
    public ImageRequestBuilder(
            @NonNull Glide channel,
            @NonNull RequestManager manager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(channel, manager, transcodeClass, context);
    }
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        // RequestBuilder.clone() copies the object itself, so the copy is an ImageRequestBuilder.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable Object uri) {
        // Null is accepted; Glide treats a null model as a failed load, showing the fallback or
        // error drawable when one is set.
        super.load(uri);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> load(@Nullable String uri) {
        // The String overload is the more specific match for string models, so they land here
        // rather than in load(Object).
        super.load(uri);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> apply(
            @NonNull BaseRequestOptions<?> adConfigHolder) {
        // Merges the argument into this builder's options: options set in the argument override
        // those set here, and ones it leaves unset stay as they were.
        return (ImageRequestBuilder<TranscodeType>) super.apply(adConfigHolder);
    }
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> crashReport) {
        // Replaces every listener added earlier with this single one, and null clears them;
        // addListener appends instead.
        super.listener(crashReport);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> sizeMultiplier(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // Glide rejects values outside 0 to 1 with IllegalArgumentException; for example 0.5 on a
        // 400x200 target loads the image at 200x100.
        return (ImageRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> override(int width, int height) {
        // Fixes the load size instead of measuring the target view; Target.SIZE_ORIGINAL for both
        // keeps the source dimensions.
        return (ImageRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the class the source is decoded into before it is transcoded to TranscodeType.
        return (ImageRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> priority(@NonNull Priority cacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(cacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy requestBuilder) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(requestBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> ImageRequestBuilder<TranscodeType> set(
            @NonNull Option<Y> target, @NonNull Y o) {
        // Stores a typed decode option; setting the same Option twice keeps the later value.
        return (ImageRequestBuilder<TranscodeType>) super.set(target, o);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy instance) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(instance);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> transform(
            @NonNull Transformation<Bitmap> instance) {
        // Replaces earlier transformations such as centerCrop or circleCrop rather than stacking
        // with them.
        return (ImageRequestBuilder<TranscodeType>) super.transform(instance);
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> signature(
            @NonNull Key instance) {
        // The key is mixed into the cache key, so changing it makes Glide miss results cached
        // earlier for the same model.
        return (ImageRequestBuilder<TranscodeType>) super.signature(instance);
    }
    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean useAnimation) {
        return (ImageRequestBuilder<TranscodeType>) super.useAnimationPool(useAnimation);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyCacheStrategy(@NonNull Priority cacheStrategy) {
        // Same effect as priority(Priority): it sets the request priority, not a cache option.
        return (ImageRequestBuilder<TranscodeType>) super.priority(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransition(@Nullable RequestListener<TranscodeType> listener) {
        // Same effect as listener(RequestListener): replaces existing listeners with this one.
        super.listener(listener);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyRequestBuilder(@NonNull DiskCacheStrategy requestBuilder) {
        // Same effect as diskCacheStrategy(DiskCacheStrategy).
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(requestBuilder);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        // Same effect as transform(Transformation).
        return (ImageRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> errorRequest) {
        // Appends to the listeners, which are called in the order they were added; a null listener
        // is ignored.
        return (ImageRequestBuilder<TranscodeType>) super.addListener(errorRequest);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> placeholder(@DrawableRes int placeholderId) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
    }
    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean cross) {
        // True bypasses the in-memory cache for both reading and writing; disk caching is still
        // governed by diskCacheStrategy.
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(cross);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyPlaceholder(@DrawableRes int placeholderId) {
        // Typed alias of placeholder(int) for chains that need ImageRequestBuilder without a cast.
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(placeholderId);
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> circleCrop() {
        // Crops to a circle inscribed in the centre square, leaving the corners transparent; a
        // later transform call replaces it.
        return (ImageRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @CheckResult
    @Override
    @NonNull
    public ImageRequestBuilder<TranscodeType> dontAnimate() {
        // Sets the option that makes animated GIFs show as a still first frame.
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }
}
