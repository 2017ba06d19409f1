package app.image;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

import app.imaging.loader.listeners.CrashReport;
import app.imaging.loader.listeners.targets.AdConfigHolder;
import app.imaging.loader.pipeline.LoadSource;
import app.imaging.loader.pipeline.internal.LoadFailure;

/**
 * 图片请求监听器
 */
public final class CallbackListener<T> implements CrashReport<T> {
    public final ImageLoader.ResultCallback<T> callback;
    
    public CallbackListener(ImageLoader.ResultCallback<T> callback) {
        ArgChecker.checkParameter(callback, StringDecryptor.decrypt(""));
        this.callback = callback;
    }
    
    @Override
    public boolean onSuccess(T resource, Object model, AdConfigHolder<T> target, LoadSource dataSource, boolean isFirstResource) {
        callback.onSuccess(resource);
        return false;
    }

    @Override
    public boolean onFailure(LoadFailure exception, Object model,
               AdConfigHolder<T> target, boolean isFirstResource) {
        callback.onFailure();
        return false;
    }
}
