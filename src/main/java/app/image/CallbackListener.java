package app.image;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * 图片请求监听器
 */
public final class CallbackListener<T> implements RequestListener<T> {
    public final ImageLoader.ResultCallback<T> callback;
    
    public CallbackListener(ImageLoader.ResultCallback<T> callback) {
        ArgChecker.checkParameter(callback, StringDecryptor.decrypt(""));
        this.callback = callback;
    }
    
    @Override
    public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource, boolean isFirstResource) {
        callback.onSuccess(resource);
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model,
               Target<T> target, boolean isFirstResource) {
        callback.onFailure();
        return false;
    }
}
