package app.withdraw;

import androidx.lifecycle.MutableLiveData;

import app.data.source.TasksRepository;
import app.viewmodel.BaseViewModel;

//提现页ViewModel
public final class WithdrawViewModel extends BaseViewModel {
    /**
     * Starts empty; observers get nothing until a value is posted.
     */
    public final MutableLiveData<WithdrawState> liveData = new MutableLiveData<>();

    // Gives outside callers the repository of the given view model
    public static final TasksRepository repositoryOf(WithdrawViewModel viewModel) {
        // Static so code outside the class can reach the repository through a given instance.
        return viewModel.getDataSource();
    }
}
