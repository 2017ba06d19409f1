/*
 * Adapts a two-argument callback of coin amount and ritId to the red packet dialog. It rejects a
 * null ritId and always completes the dialog with false and those values.
 */
package app.task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishDelegate extends Lambda implements Function2 {
   public final RedPacketDialog dialog;

   public FinishDelegate(RedPacketDialog dialog) {
      super(2);
      this.dialog = dialog;
   }

   @Override
   public Object invoke(Object arg1, Object arg2) {
      double coins = ((Number) arg1).doubleValue();
      String ritId = (String) arg2;
      Intrinsics.checkNotNullParameter(ritId, "ritId");
      dialog.complete(false, coins, ritId);
      return Unit.INSTANCE;
   }
}
