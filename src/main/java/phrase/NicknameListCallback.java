/*
 * Handles the random-nickname response. A non-empty user list is appended to the shared
 * PhraseStore.randomUsers pool, and then the view model loads a page. A null result, empty data or
 * a request error instead sets an Error state with isLoadMore false.
 */
package phrase;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import app.net.request.ResultCallback;

/**
 * 机器人昵称随机列表请求回调。
 * 成功后累计昵称池并继续加载，失败或结果为空时发出错误状态。
 */
public final class NicknameListCallback implements ResultCallback {
    public final PhraseListViewModel viewModel;

    public NicknameListCallback(PhraseListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(Object targetObject) {
        // The cast is unchecked, so any other object type passed in fails here with a
        // ClassCastException.
        Result<List<RoboUserBean>> result = (Result<List<RoboUserBean>>) targetObject;
        List<RoboUserBean> data = result != null ? result.getData() : null;
        if (data == null || data.isEmpty()) {
            viewModel.uiState.setValue(new UiState.Error(false));
            return;
        }
        // The pool is appended to and never cleared here, so repeated successes grow it and keep
        // duplicates.
        PhraseStore.randomUsers.addAll(data);
        viewModel.fetchPage(false, false);
    }

    @Override
    public void onError(Object targetObject, int errorCode, String errorMessage) {
        viewModel.uiState.setValue(new UiState.Error(false));
    }
}
