/*
 * Loads phrases through a bridge request and reports loading, error and success to observers
 * through uiState. fetchPage sends the request; a non-null list goes to ParsePhraseCoroutine
 * inside viewModelScope, while a null list or onError posts UiState.Error carrying isLoadMore.
 * paginate moves the shared counters in PhraseStore forward, appends phrases to pendingPhrases and
 * posts Success, and calls fetchPage when the cached phrases run out. resetPageIndex sets
 * pageIndex back to 0 so paginate can move forward again.
 */
package phrase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bridge.walk.factory.BridgeFactory
import app.viewmodel.BaseViewModel
import app.net.request.ResultCallback
import com.weldeza.bridge.base.entity.Result
import kotlinx.coroutines.launch
import app.device.ids.AppContext

class PhraseListViewModel : BaseViewModel() {

    @JvmField
    val uiState = MutableLiveData<UiState>()
    // 工具方法：安全地从 Map 中获取 ArrayList 类型的值
    fun Map<String, *>.getArrayListFromMap(key: String): ArrayList<*>? {
        if (this.containsKey(key)) {
            val value = this[key]
            if (value is ArrayList<*>) {
                return value // 成功获取，返回 ArrayList
            }
        }
        return null // 没有找到或类型不匹配，返回 null
    }

    fun Map<String, *>.getIntList(key: String): List<Int>? {
        if (this.containsKey(key)) {
            val value = this[key]
            val list = value as? ArrayList<*>
            // 检查列表是否为非空，然后尝试将其元素转换为 Number，再转 Int
            return list?.map { item ->
                // 假设所有元素都是 Number 类型，先转为 Double 再取整
                (item as Number).toDouble().toInt()
            }
        }
        return null
    }

    fun fetchPage(isLoadMore: Boolean , isRefresh: Boolean) {
        // Loading is posted for a first load or a refresh; a plain load-more leaves the current
        // list showing.
        if (!isLoadMore || isRefresh) {
            uiState.value = UiState.Loading.INSTANCE
        }

        BridgeFactory.DEFAULT.createBridge(AppContext.getContext())
            .dispatch(IdiomGameRequest(), object : ResultCallback<Result<List<*>>?> {
                override fun onResult(response: Result<List<*>>?) {
                    val phrases = response?.data as List<String>?
                    if (phrases == null) {
                        uiState.value = UiState.Error(isLoadMore)
                        return
                    }
                    // Parsing runs in viewModelScope, so it is cancelled when this view model is
                    // cleared.
                    viewModelScope.launch {
                        ParsePhraseCoroutine(phrases,this@PhraseListViewModel, isLoadMore, isRefresh, null).invokeSuspend(Unit)
                    }
                }

                override fun onError(response: Result<List<*>>?, code: Int, msg: String?) {
                    uiState.value = UiState.Error(isLoadMore)
                }
            })

    }

    /** Leaving the tab: the next visit pages from the start again. */
    fun resetPageIndex() {
        PhraseStore.pageIndex = 0
    }

    fun paginate(){
        // Once pageIndex reaches 3, paginate does nothing until resetPageIndex sets it back to 0.
        if (PhraseStore.pageIndex >= 3) return
        // With 5 phrases and pageCount 4, 4 + 1 >= 5, so more phrases are fetched instead of
        // reading index 5.
        if (PhraseStore.pageCount + 1 >= PhraseStore.phrases.size) {
            fetchPage(isLoadMore = true, isRefresh = false)
        } else {
            PhraseStore.pageCount++
            PhraseStore.pageIndex++
            PhraseStore.pendingPhrases.add(PhraseStore.phrases[PhraseStore.pageCount])
            // Starting from pageIndex 0, one step makes pageIndex 1, so the first call posts one
            // new phrase and returns; the second call can move forward twice.
            if (PhraseStore.pageCount >= PhraseStore.pageIndex && PhraseStore.pageIndex == 1) {
                // The third argument is the index of the last pending phrase.
                uiState.value = UiState.Success(false, PhraseStore.pendingPhrases, PhraseStore.pendingPhrases.size - 1, true)
                return
            }
            if (PhraseStore.pageIndex >= 3) {
                uiState.value = UiState.Success(false, PhraseStore.pendingPhrases, PhraseStore.pendingPhrases.size - 1, true)
            } else {
                // If no next phrase is cached, the phrase already added is shown and a load-more
                // request fetches more.
                if (PhraseStore.phrases.size <= PhraseStore.pageCount + 1) {
                    uiState.value = UiState.Success(false, PhraseStore.pendingPhrases, PhraseStore.pendingPhrases.size - 1, true)

                    fetchPage(isLoadMore = true, isRefresh = false)
                } else {
                    PhraseStore.pageCount++
                    PhraseStore.pageIndex++
                    PhraseStore.pendingPhrases.add(PhraseStore.phrases[PhraseStore.pageCount])
                    uiState.value = UiState.Success(false, PhraseStore.pendingPhrases, PhraseStore.pendingPhrases.size - 1, true)
                }
            }
        }
    }
}
