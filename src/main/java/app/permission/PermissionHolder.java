/*
 * View model exposing a result LiveData for an API request and a static accessor that returns its
 * data source repository.
 */
package app.permission;

import app.data.source.TasksRepository;
import app.viewmodel.BaseViewModel;
import app.livedata.ResultLiveData;

public final class PermissionHolder extends BaseViewModel {

    public final ResultLiveData<Object> apiRequest = new ResultLiveData<>();

    public static final TasksRepository getRequest(PermissionHolder permissionHolder) {
        return permissionHolder.getDataSource();
    }
}
