package app.core.media.image.effects;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops a bitmap to a circle, of the given size or else of the target's size. */
public final class ImageTarget extends BitmapTransformation {
    public final int width;
    public final int height;

    public ImageTarget() {
        this(0, 0);
    }

    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, width > 0 ? width : outWidth, height > 0 ? height : outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTarget && ((ImageTarget) o).width == width && ((ImageTarget) o).height == height;
    }

    @Override
    public int hashCode() {
        return (ImageTarget.class.getName().hashCode() * 31 + width) * 31 + height;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ImageTarget.class.getName() + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }
}
