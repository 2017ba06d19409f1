/*
 * Coroutine body that assembles the permission entries to show and publishes them on the view
 * model's permissions LiveData. The create and invoke methods each build a fresh instance bound to
 * the same view model. invoke then runs invokeSuspend at once with Unit, and the body finishes
 * without suspending. The network entry is always added; the phone and location entries are added
 * only when their runtime permission is currently granted.
 */
package app.permission;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.device.ids.AppContext;

import app.ui.info.screens.ResourceIds;
import com.hjq.permissions.XXPermissions;

@DebugMetadata(c = "com.weldeza.stepcount.wp.permission.PermissionManagerViewModel$loadPermissions$1", f = "PermissionManagerViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPermissionsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Target whose permissions LiveData receives the built list; every copy made through create or
    // invoke shares it.
    public final PermissionViewModel viewModel;

    public LoadPermissionsContinuation(PermissionViewModel permissionViewModel, Continuation<? super LoadPermissionsContinuation> continuation) {
        // An arity of 2 matches Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        viewModel = permissionViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object p0, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadPermissionsContinuation(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        // The new instance carries the supplied continuation and runs the body immediately, with
        // Unit as the resumed result.
        return new LoadPermissionsContinuation(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Builds the list of permission entries; location is listed once if either location permission is granted.
    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any list is built.
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        arrayList.add(new PermissionItem(ResourceIds.permissionNetworkTitle, ResourceIds.permissionNetworkDesc));
        if (XXPermissions.isGranted(AppContext.getContext(), "android.permission.READ_PHONE_STATE")) {
            arrayList.add(new PermissionItem(ResourceIds.permissionPhoneTitle, ResourceIds.permissionPhoneDesc));
        }
        // Coarse is checked first, and fine is queried only when coarse is not granted. For
        // example, coarse denied and fine granted still gives exactly one location entry.
        if (XXPermissions.isGranted(AppContext.getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
            arrayList.add(new PermissionItem(ResourceIds.permissionLocationTitle, ResourceIds.permissionLocationDesc));
        } else if (XXPermissions.isGranted(AppContext.getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            arrayList.add(new PermissionItem(ResourceIds.permissionLocationTitle, ResourceIds.permissionLocationDesc));
        }
        // MutableLiveData.setValue must be called on the main thread, so this coroutine has to be
        // dispatched there.
        this.viewModel.permissions.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
