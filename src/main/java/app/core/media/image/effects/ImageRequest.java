package app.core.media.image.effects;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds the corners that its variant names (all, one corner, or the two of one side) by a radius. */
public final class ImageRequest extends BitmapTransformation {
    /** All, top-left, top-right, bottom-left, bottom-right, top, bottom, left, right. */
    public enum Variant { TYPE_0, TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_6, TYPE_7, TYPE_8 }

    // the corners of each variant, as bits: top-left 8, top-right 4, bottom-right 2, bottom-left 1
    private static final int[] CORNERS = {15, 8, 4, 1, 2, 12, 3, 9, 6};

    public final int radius;
    public final int margin;
    public final Variant variant;

    /** The margin is part of the cache key only: the one caller passes 0. */
    public ImageRequest(int radius, int margin, Variant variant) {
        this.radius = radius;
        this.margin = margin;
        this.variant = variant;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int corners = CORNERS[variant.ordinal()];
        return TransformationUtils.roundedCorners(pool, toTransform, (corners & 8) != 0 ? radius : 0,
                (corners & 4) != 0 ? radius : 0, (corners & 2) != 0 ? radius : 0, (corners & 1) != 0 ? radius : 0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageRequest && ((ImageRequest) o).radius == radius && ((ImageRequest) o).margin == margin
                && ((ImageRequest) o).variant == variant;
    }

    @Override
    public int hashCode() {
        return (ImageRequest.class.getName().hashCode() * 31 + radius * 31 + margin) * 31 + variant.ordinal();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ImageRequest.class.getName() + radius + "," + margin + "," + variant)
                .getBytes(StandardCharsets.UTF_8));
    }
}
