/*
 * Coroutine body that starts a withdraw-detail load. It publishes Loading on the view model's live
 * data, then dispatches a detail request through the view model's repository. The attached
 * LoadWithdrawDataCallback later publishes Success or Empty. The body never suspends, and the
 * outcome arrives only through that callback.
 */
package app.withdraw;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.weldeza.stepcount.mine.withdraw.WithdrawViewModel$loadWithdrawData$1",
   f = "WithdrawViewModel.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoadWithdrawDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WithdrawViewModel viewModel;

   public LoadWithdrawDataCoroutine(WithdrawViewModel viewModel, Continuation<? super LoadWithdrawDataCoroutine> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new LoadWithdrawDataCoroutine(this.viewModel, (Continuation) completion));
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      // Builds a fresh coroutine instance for the given scope and completion, then runs its body
      // at once with Unit.
      return ((LoadWithdrawDataCoroutine) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the resume value carries a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      // Loading is set before dispatch, so observers see it ahead of the callback's result.
      this.viewModel.liveData.setValue(WithdrawState.Loading.INSTANCE);
      WithdrawViewModel.repositoryOf(this.viewModel).dispatch(new WithdrawDetailRequest(), new LoadWithdrawDataCallback(this.viewModel));
      return Unit.INSTANCE;
   }
}
