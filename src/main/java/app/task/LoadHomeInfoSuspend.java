/*
 * Coroutine body that requests home task info through the view model's repository and publishes
 * the outcome to the view model's observable fields. invokeSuspend logs a request event,
 * dispatches a TaskInfoRequest and returns at once without suspending, so the result arrives later
 * in the callback. When data is present, the callback builds withdraw state from the entity, posts
 * the entity to taskInfo and logs a reply event. Otherwise it sets message to "failed".
 */
package app.task;

import androidx.lifecycle.MutableLiveData;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.TaskInfoEntity;

import kotlinx.coroutines.CoroutineScope;

import analytics.events.EventLogger;
import app.coin.task.CoinTaskUtils;
import app.data.source.ResultCallbackAdapter;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(c = "com.weldeza.stepcount.home.HomeViewModel$loadHomeInfo$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadHomeInfoSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TaskViewModel viewModel;

    public LoadHomeInfoSuspend( TaskViewModel viewModel, Continuation completion){
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object VarArgs, Continuation completion) {

        // create and invoke each build a fresh instance bound to the same view model, so each
        // launch runs with its own continuation.
        Continuation completion2 = (Continuation)(new LoadHomeInfoSuspend(this.viewModel,  completion));

        return completion2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope)p1;
        Continuation continuation = (Continuation)p2;
        return new LoadHomeInfoSuspend(this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resumed result carries a failure, before any event is logged or request
        // sent.
        ResultKt.throwOnFailure(result);
        EventLogger.logEvent$default("new_reward_request", null, null, null, null, null, null, null, null, null, null, 2046, null);
        // The callback owns the outcome; the Unit returned below says nothing about whether the
        // request succeeded.
        TaskViewModel.repositoryOf(viewModel).dispatch(new TaskInfoRequest(), new ResultCallbackAdapter(){

            @Override
            public void onResult(Object value) {
                Result result = (Result) value;
                // A null Result and a Result with null data both take the failure branch.
                if((result != null ? (TaskInfoEntity)result.getData() : null) != null) {
                    TaskInfoEntity homeInfo =  (TaskInfoEntity)result.getData();
                    if (homeInfo != null)
                        CoinTaskUtils.buildWithdrawState(homeInfo);

                    ((MutableLiveData) (viewModel.taskInfo)).setValue(result.getData());
                    EventLogger.logEvent$default("new_reward_back", null, null, null, null, null, null, null, null, null, null, 2046, null);

                }
                else {
                    viewModel.message.setValue("failed");
                }

            }

        });
        return Unit.INSTANCE;
    }


}
