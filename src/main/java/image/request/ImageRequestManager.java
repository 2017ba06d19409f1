package image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ue7u131.uc6ud6.uc6ue7uc6uee.uc6ue7.ud6ue7uc6uc6_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.uc6ue7.ue7ue7uc6ueeud6_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ud6ueeuc6_2;
import ue7u131.uc6ud6.uc6ue7uc6uee.ue7uee_2;

/**
 * Manager that hands out ImageRequestBuilder instances, so builders from it have the narrowed
 * return types.
 */
public class ImageRequestManager extends ud6ueeuc6_2 {

    public ImageRequestManager(
            @NonNull ue7u131.uc6ud6.uc6ue7uc6uee.uc6uee channel,
            @NonNull ue7ue7uc6ueeud6_2 holder,
            @NonNull ud6ue7uc6uc6_2 node,
            @NonNull Context context) {
        super(channel, holder, node, context);
    }

    @NonNull
    @CheckResult
    @Override
    public ue7uee_2 ÆçÆî(
            @NonNull Class resourceClass) {
        // Every typed request starts here, which is why the casts in the other overrides and in
        // ImageRequestBuilder are valid.
        return new ImageRequestBuilder<>(
                this.Æî,
                this,
                resourceClass,
                this.îÖÆîç
        );
    }

    @NonNull
    @CheckResult
    @Override
    public ue7uee_2 ÆçÆî(@Nullable String url) {
        // The cast to ImageRequestBuilder<Drawable> holds only if the superclass builds string
        // loads through ÆçÆî(Class) with Drawable.
        return (ImageRequestBuilder<Drawable>) super.ÆçÆî(url);
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        return (ImageRequestBuilder<Drawable>) super.ÆçÆî(model);
    }

    // Options that are not already RequestOptions are wrapped in a new RequestOptions first.
    @Override
    public void ÆçÆî(@NonNull ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.ue7ue7uc6ueeud6_2 options) {
        ue7u131.uc6ud6.uc6ue7uc6uee.ue7u131.ue7ue7uc6ueeud6_2 temp;
        // Options that are already RequestOptions pass through unchanged and are not copied.
        if (!(options instanceof RequestOptions)) {
            temp = new RequestOptions().ÆçÆî(options);
        }else{
            temp = options;
        }
        super.ÆçÆî(temp);
    }


    @CheckResult
    @NonNull
    @Override
    public ue7uee_2 Æî() {
        // Raw cast: the transcode type is not checked at runtime, so a wrong type parameter fails
        // later at use.
        return (ImageRequestBuilder) super.Æî();
    }

    @CheckResult
    @NonNull
    @Override
    public ue7uee_2 îÖÆîç() {
        return (ImageRequestBuilder) super.îÖÆîç();
    }
}
