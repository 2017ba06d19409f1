/*
 * Makes Glide hand out ImageRequestBuilder instead of its plain RequestBuilder. Every builder is
 * created in as(Class), so the superclass's asBitmap, asDrawable and load paths, which go through
 * as, return ImageRequestBuilder objects that the overrides here cast back to the narrower type.
 * Options passed to setRequestOptions become the defaults each later builder starts from.
 */
package image.request;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(
            @NonNull Glide channel,
            @NonNull Lifecycle holder,
            @NonNull RequestManagerTreeNode node,
            @NonNull Context context) {
        super(channel, holder, node, context);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // A fresh builder per call, so chains started from separate calls never share option
        // state; it reads the glide and context fields inherited from RequestManager.
        return new ImageRequestBuilder<>(
                this.glide,
                this,
                resourceClass,
                this.context
        );
    }

    @NonNull
    @CheckResult
    @Override
    public ImageRequestBuilder<Drawable> load(@Nullable String url) {
        // The cast to ImageRequestBuilder<Drawable> holds only if the superclass builds string
        // loads through as(Class) with Drawable.
        return (ImageRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @CheckResult
    public ImageRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        // Accepts any model type Glide has a loader for, such as a Uri, File or resource id, and
        // decodes it as Drawable.
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }

    // Options that are not already RequestOptions are wrapped in a new RequestOptions first.
    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        RequestOptions temp;
        if (!(options instanceof RequestOptions)) {
            temp = new RequestOptions().apply(options);
        }else{
            temp = options;
        }
        super.setRequestOptions(temp);
    }


    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        // The raw cast holds because the superclass builds this through as(Bitmap.class).
        return (ImageRequestBuilder) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder) super.asDrawable();
    }
}
