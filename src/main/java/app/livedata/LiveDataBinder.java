package app.livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import app.util.ArgChecker;
import kotlin.jvm.functions.Function1;

import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * 扩展 LiveData 绑定方式
 */
public final class LiveDataBinder {
    
    /**
     * 观察 LiveData 的数据变化
     */
    public static final <T> void observeResult(LifecycleOwner owner, LiveData<T> data, Function1<? super T, Unit> callback) {
        ArgChecker.checkParameter(owner, StringDecryptor.decrypt(""));
        ArgChecker.checkParameter(data, StringDecryptor.decrypt(""));
        ArgChecker.checkParameter(callback, StringDecryptor.decrypt(""));
        
        data.observe(owner, result -> invokeCallback(callback, result));
    }
    
    /**
     * 调用回调函数
     */
    public static final void invokeCallback(Function1 callback, Object result) {
        ArgChecker.checkParameter(callback, StringDecryptor.decrypt(""));
        callback.invoke(result);
    }
}
