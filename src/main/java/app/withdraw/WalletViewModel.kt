/*
 * Loads withdrawal data through the inherited repository and publishes it to walletState for
 * observers: first Loading, then Success or Error.
 */
package app.withdraw

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.source.ResultCallbackAdapter
import app.viewmodel.BaseViewModel
import com.weldeza.bridge.base.entity.Result
import com.weldeza.stepcount.mine.bean.WithdrawEntity
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {

    // 红包收支对应的liveData
    val walletState = MutableLiveData<GenericResult>()

    //加载红包数据
    fun loadRedPackageData() {
        // Set synchronously before the request so observers see Loading first. Assigning value
        // must happen on the main thread.
        walletState.value = GenericResult.Loading.INSTANCE
        viewModelScope.launch {
            dataSource.dispatch(WithdrawLevelRequest(), object : ResultCallbackAdapter<WithdrawEntity>() {
                override fun onResult(obj: Result<WithdrawEntity>?) {
                    val result = obj as Result<*>?
                    val walletEntity = result?.data as WithdrawEntity?
                    walletEntity?.run {
                        // A non-null data payload yields Success carrying the entity, with the
                        // flag false.
                        walletState.value = GenericResult.Success(false, this)
                    } ?: kotlin.run {
                        // A null result or null data yields Error, also with the flag false.
                        walletState.value = GenericResult.Error(false)
                    }
                }
            })
        }
    }
}
