/*
 * View model holding the permission entries list, which LoadPermissionsContinuation fills and
 * observers read.
 */
package app.permission;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.viewmodel.BaseViewModel;

public final class PermissionViewModel extends BaseViewModel {
    public final MutableLiveData<List<PermissionItem>> permissions = new MutableLiveData<>();
}
