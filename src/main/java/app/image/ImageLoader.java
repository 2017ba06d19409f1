package app.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

import app.core.media.image.effects.ImageRequest;
import app.core.media.image.effects.ImageTarget;
import app.core.media.image.transition.TransitionHelper;

import image.request.ImageRequestBuilder;
import image.request.ImageRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

/**
 * 图片加载工具类
 */
public class ImageLoader {
    public static class Size{
        public int width ;
        public int height;
    }
    public static final class Builder
    {
        public String url;
        public Drawable placeholder;
        public ImageView view;
        public boolean animate;
        public int priority;
        public int resId;
        @DrawableRes
        public int placeholderRes;
        public int cacheMode;
        public int transformType;
        public Size size;
        public int circle;
        public int scale;
        public int diskStrategy;
        public ResultCallback callback;

        public Map<String, Transformation<Bitmap>> transformations;
        public Queue<Transformation<Bitmap>> transformQueue;

        public Builder(String url) {
            priority = -1;
            this.url = url;
            animate = true;
            placeholderRes = -1;
            cacheMode = 0;
            transformType = -1;
            circle = 0;
            scale = 0;
            diskStrategy = 2;

            transformations = new HashMap<>();
            transformQueue = new LinkedList<>();
        }

        public static Size getSize(Builder builder) {
            return builder.size;
        }

        public static int getScale(Builder builder) {
            return builder.scale;
        }

        public static int getResId(Builder builder) {
            return builder.resId;
        }

        public Builder into(ImageView into) {
            view = into;
            return this;
        }

        public Builder transform(Transformation<Bitmap> transformation) {
            String key = transformation.getClass().getName();
            if (transformations.containsKey(key)) {
                return this;
            }
            transformations.put(key, transformation);
            transformQueue.offer(transformation);
            return this;
        }

        public Builder setCallback(ResultCallback callback) {
            this.callback = callback;
            return this;
        }

        @SuppressLint("CheckResult")
        public void execute() {
            ImageRequestBuilder builder = null;
            Context context = view.getContext();
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
            try {
                builder = ((ImageRequestManager) Glide.with(context))
                        .loadObject(url);
                if (placeholderRes != -1) builder.applyPlaceholder(placeholderRes);
                if (placeholder != null) builder.placeholder(placeholder);
               
            } catch (Exception ignore) {
                //创建请求失败时忽略，下面判空后返回。
            }
            if (builder == null) return;
            if (callback != null) {
                builder = builder.applyTransition(new CallbackListener<>(callback));
            }
            //根据开关，选择对应的过渡效果。
            if (animate) builder = TransitionHelper.applyEffect(builder, TransitionHelper.Effect.DEFAULT, view);
            //设置加载优先级。
            if (priority == 0) builder.applyCacheStrategy(Priority.IMMEDIATE);
            else if (priority == 1) builder.applyCacheStrategy(Priority.HIGH);
            else if (priority == 3) builder.applyCacheStrategy(Priority.LOW);
            else if (priority == 2) builder.applyCacheStrategy(Priority.NORMAL);
            //按 diskStrategy 设置策略
            builder.applyRequestBuilder(diskStrategy == 3 ? DiskCacheStrategy.RESOURCE
                    : diskStrategy == 2 ? DiskCacheStrategy.DATA
                    : diskStrategy == 4 ? DiskCacheStrategy.AUTOMATIC
                    : DiskCacheStrategy.ALL);
            //按 cacheMode 添加基础变换。
            transform(cacheMode == 0 ? new CenterCrop() : new FitCenter());
            //按 transformType 添加变换
            if (transformType == 1) {
                transform(createRequest(this));
            } else if (transformType == 2) {
                transform(new CenterInside());
            }
            //按 circle 添加变换
            if (circle == 1) {
                transform(createTarget(this));
            }
            builder.applyTransformation(new MultiTransformation<>(transformQueue));
            builder.into(view);
        }
    }


    public static ImageRequest createRequest(Builder builder) {
        return buildRequest(builder);
    }

    public static ImageTarget createTarget(Builder builder) {
        if (builder.size == null)
            return new ImageTarget();
        return new ImageTarget(builder.size.width, builder.size.height);
    }


    public static void load(ImageView imageView, String url) {
        (new Builder(url)).into(imageView).execute();
    }

    public static ImageRequest buildRequest(Builder builder) {
        ImageRequest.Variant scale = ImageRequest.Variant.TYPE_0;
        if (builder.scale == 0) {
            scale = ImageRequest.Variant.TYPE_0;
        } else if (builder.scale == 1) {
            scale = ImageRequest.Variant.TYPE_1;
        } else if (builder.scale == 2) {
            scale = ImageRequest.Variant.TYPE_2;
        } else if (builder.scale == 3) {
            scale = ImageRequest.Variant.TYPE_3;
        } else if (builder.scale == 4) {
            scale = ImageRequest.Variant.TYPE_4;
        } else if (builder.scale == 5) {
            scale = ImageRequest.Variant.TYPE_5;
        } else if (builder.scale == 6) {
            scale = ImageRequest.Variant.TYPE_6;
        } else if (builder.scale == 7) {
            scale = ImageRequest.Variant.TYPE_7;
        } else if (builder.scale == 8) {
            scale = ImageRequest.Variant.TYPE_8;
        }
        return new ImageRequest(builder.resId,0,scale);
    }

    public static ImageTarget buildTarget(Builder builder) {
        if (builder.size == null)
            return new ImageTarget();
        else
            return new ImageTarget(builder.size.width, builder.size.height);
    }


    /**
     * 图片加载结果回调
     */
    public interface ResultCallback<T> {
        void onFailure();

        void onSuccess(T resource);
    }
   
}
