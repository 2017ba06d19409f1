package image.request;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ue7u131.uc6ud6.uc6ue7uc6uee.uc6ud6_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ud6ueeuc6_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.ueeuee_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ue7uee_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ueeuc6uee.ueeud6u131.ueeud6ud6ue7uc6ud6uc6ue7.ud6ue7uc6uc6_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ueeuc6uee.ueeue7uc6u131uc6ue7_2;

/**
 * Subclass whose overrides narrow the results of the inherited builder methods back to
 * ImageRequestBuilder, so chained calls keep this type.
 */
public class ImageRequestBuilder<TranscodeType> extends ue7uee_2<TranscodeType> implements Cloneable {

    public ImageRequestBuilder(
            @NonNull ue7u131.uc6ud6.uc6ue7uc6uee.uc6uee channel,
            @NonNull ud6ueeuc6_2 manager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(channel, manager, transcodeClass, context);
    }
    @CheckResult
    @Override
    public Object clone() {
        // The copy comes from super.clone_2(), not Object.clone(); the cast only holds if that
        // copy is created as an ImageRequestBuilder.
        return (ImageRequestBuilder<TranscodeType>) super.clone_2();
    }

    @CheckResult
    @Override
    public ue7uee_2 clone_2() {
        // All three clone variants share super.clone_2(), so they return equal copies under
        // different declared types.
        return (ImageRequestBuilder<TranscodeType>) super.clone_2();
    }
    @CheckResult
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee clone_3() {
        return (ImageRequestBuilder<TranscodeType>) super.clone_2();
    }

    @CheckResult
    @NonNull
    @Override
    public ue7uee_2 ÆçÆî(@Nullable Object uri) {
        // The inherited call's result is dropped and this builder is returned, so the same
        // instance keeps the new model.
        super.ÆçÆî(uri);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ue7uee_2 ÆçÆî(@Nullable String uri) {
        super.ÆçÆî(uri);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ue7uee_2 ÆçÆî_2(
            @NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee adConfigHolder) {
        // Unlike the single-argument model setters, this one returns the superclass result, which
        // can be a different instance than this.
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî_2(adConfigHolder);
    }
    @CheckResult
    @NonNull
    @Override
    public ue7uee_2 ÆçÆî(@Nullable ueeuee_2 crashReport) {
        super.ÆçÆî(crashReport);
        return this;
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The annotation limits sizeMultiplier to 0.0 to 1.0; values outside that range are not
        // checked here.
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(int width, int height) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(@NonNull Class resourceClass) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(resourceClass);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(@NonNull uc6ud6_2 cacheStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(cacheStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(@NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee options) {
        // Delegates to ÆçÆî_2, not to a same-named super overload, so both option setters share
        // one path.
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî_2(options);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(@NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ueeuc6uee.uc6ue7.ud6ueeuc6_2 requestBuilder) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(requestBuilder);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(
            @NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ueeuc6uee.ue7uee_2 target, @NonNull Object o) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(target, o);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(@NonNull ud6ue7uc6uc6_2 instance) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(instance);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(
            @NonNull ueeue7uc6u131uc6ue7_2 instance) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(instance);
    }

    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(
            @NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ueeuc6uee.ueeuee_2 instance) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(instance);
    }
    @CheckResult
    @NonNull
    @Override
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÆî(boolean useAnimation) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(useAnimation);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyCacheStrategy(@NonNull uc6ud6_2 cacheStrategy) {
        // Same delegate as the overridden cache-strategy setter, but with the return type already
        // narrowed, so callers skip the cast.
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransition(@Nullable ueeuee_2<TranscodeType> listener) {
        // Returns this rather than the superclass result; a null listener is passed straight
        // through.
        super.ÆçÆî(listener);
        return this;
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyRequestBuilder(@NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ueeuc6uee.uc6ue7.ud6ueeuc6_2 requestBuilder) {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(requestBuilder);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyTransformation(
            @NonNull ueeue7uc6u131uc6ue7_2<Bitmap> transformation) {
        // Limited to Bitmap transformations; the generic overload accepts any parameter type.
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÆî(transformation);
    }

    @CheckResult
    @Override
    @NonNull
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee ÆçÖ() {
        return (ImageRequestBuilder<TranscodeType>) super.ÆçÖ();
    }

    @NonNull
    @CheckResult
    @Override
    public ue7uee_2 Æî(@Nullable ueeuee_2 errorRequest) {
        // A null errorRequest is passed on unchanged; whether it clears an earlier value depends
        // on the superclass.
        return (ImageRequestBuilder<TranscodeType>) super.Æî(errorRequest);
    }

    @CheckResult
    @Override
    @NonNull
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee Æî(@DrawableRes int placeholderId) {
        return (ImageRequestBuilder<TranscodeType>) super.Æî(placeholderId);
    }
    @CheckResult
    @Override
    @NonNull
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee Æî(boolean cross) {
        return (ImageRequestBuilder<TranscodeType>) super.Æî(cross);
    }

    @CheckResult
    @NonNull
    public ImageRequestBuilder<TranscodeType> applyPlaceholder(@DrawableRes int placeholderId) {
        // Typed alias of Æî(int) for chains that need ImageRequestBuilder without a cast.
        return (ImageRequestBuilder<TranscodeType>) super.Æî(placeholderId);
    }

    @CheckResult
    @Override
    @NonNull
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee Öîç() {
        return (ImageRequestBuilder<TranscodeType>) super.Öîç();
    }

    @CheckResult
    @Override
    @NonNull
    public ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.uc6ue7uc6uee îîç() {
        return (ImageRequestBuilder<TranscodeType>) super.îîç();
    }
}
