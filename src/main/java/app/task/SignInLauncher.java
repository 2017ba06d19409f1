/*
 * Runs on a reward result of coin amount and ritId. It first forwards both to the optional result
 * callback, then opens the sign-in withdraw dialog through the sign relation view, using the
 * stored context and the two sign-in callbacks.
 */
package app.task;

import android.content.Context;

import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;
import app.component.registry.ComponentLocator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignInLauncher extends Lambda<Unit> implements Function2<Double, String, Unit> {
   public final Function2<Double, String, Unit> onResult;
   public final Context context;
   public final Function0<Unit> onSignInSuccess;
   public final Function0<Unit> onSignInFailed;

   public SignInLauncher(Function2<? super Double, ? super String, Unit> onResult, Context context, Function0<Unit> onSignInSuccess, Function0<Unit> onSignInFailed) {
      super(2);
      this.onResult = (Function2<Double, String, Unit>) onResult;
      this.context = context;
      this.onSignInSuccess = onSignInSuccess;
      this.onSignInFailed = onSignInFailed;
   }

   @Override
   public Unit invoke(Double arg1, String arg2) {
      double coins = ((Number) arg1).doubleValue();
      String ritId = (String) arg2;
      // A null ritId throws here, before either callback or the withdraw dialog runs.
      Intrinsics.checkNotNullParameter(ritId, "ritId");
      Function2<Double, String, Unit> callback = this.onResult;
      // The result callback may be null; the withdraw dialog is shown either way.
      if (callback != null) {
         callback.invoke(coins, ritId);
      }

      ComponentLocator.instance.getInstance(SignRelationView.class).showWithdrawDialog(this.context, AdPositionType.SIGN_IN, this.onSignInSuccess, this.onSignInFailed);
      return Unit.INSTANCE;
   }
}
