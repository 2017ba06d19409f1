package app.task;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.bridge.coin.TaskInfoEntity;

import app.data.source.TasksRepository;
import app.viewmodel.BaseViewModel;

public final class TaskViewModel extends BaseViewModel {

    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<TaskInfoEntity> taskInfo = new MutableLiveData<>();

    /**
     * Static accessor that exposes the view model's repository to callers outside the class.
     */
    public static final TasksRepository repositoryOf(TaskViewModel viewModel) {
        return viewModel.getRepository();
    }
}
