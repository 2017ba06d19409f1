/*
 * Base ViewModel holding a repository for subclasses. attachDataSource must run first, because
 * reading the lateinit field before that throws.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.source.TasksRepository
import kotlinx.coroutines.launch

/**
 * @功能描述 ViewModel的基类
 */
open class BaseViewModel : ViewModel() {

    //调用者通过attach方法来关联对应的数据
    lateinit var dataSource: TasksRepository

    override fun onCleared() {
        // When the ViewModel is cleared, this hands the repository its suspendCall.
        viewModelScope.launch {
            dataSource.suspendCall()
        }
    }


    fun attachDataSource(dataSource: TasksRepository) {
        this.dataSource = dataSource
    }
}
