package app.livedata;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.bridge.base.entity.Result;

/**
 * 带 Result 的 LiveData
 */
public final class ResultLiveData<T> extends MutableLiveData<Result<T>> {
}
