package app.permission;

import com.weldeza.bridge.base.entity.Result;

import app.data.source.ResultCallbackAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument suspend lambda that dispatches one request through the owner's request object and
 * publishes the reply to the owner's apiRequest. create builds a fresh copy bound to the given
 * continuation, carrying over owner and requestId, and invoke runs that copy's invokeSuspend.
 * invokeSuspend never suspends; it fires the request and returns Unit at once. The Result arrives
 * later through the callback, so callers observe it only through apiRequest.
 */
@DebugMetadata(c = "com.weldeza.stepcount.wp.demo.DemoViewModel$getXXXData$1", f = "DemoViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Identifier handed to the DialogController that describes the dispatched request.
    public final int requestId;
    public final PermissionHolder owner;

    public FetchDataCoroutine(PermissionHolder owner, int requestId, Continuation<? super FetchDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FetchDataCoroutine(this.owner, this.requestId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchDataCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any request is sent.
        ResultKt.throwOnFailure(obj);
        PermissionHolder.getRequest(this.owner).dispatch(new DialogController(this.requestId), new ResultCallbackAdapter() {
            @Override
            public void onResult(Object value) {
                // The callback value is cast to Result without a check; any other type throws
                // ClassCastException here.
                Result result = (Result) value;
                FetchDataCoroutine.this.owner.apiRequest.setValue(result);
            }
        });
        return Unit.INSTANCE;
    }
}
