/*
 * Holds task info and a user-facing message as LiveData for the UI. Both are filled by a home-info
 * load run as a coroutine.
 */
package app.task;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.bridge.coin.TaskInfoEntity;

import androidx.lifecycle.ViewModelKt;
import app.data.source.TasksRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.BaseViewModel;

public final class TaskViewModel extends BaseViewModel {

    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<TaskInfoEntity> taskInfo = new MutableLiveData<>();

    /**
     * Static accessor that reaches the data source through a view model reference passed in.
     */
    public static final TasksRepository repositoryOf(TaskViewModel viewModel) {
        return viewModel.getDataSource();
    }

    /** Loads the home data in the view model's scope; taskInfo or message gets the outcome. */
    public final void loadTaskInfo() {
        // Each call launches another independent load. All loads are cancelled when the view model
        // scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadHomeInfoSuspend(this, null));
    }
}
