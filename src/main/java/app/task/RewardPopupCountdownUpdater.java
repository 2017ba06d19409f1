/*
 * Receives each countdown tick as a number of seconds and writes it, followed by a fixed suffix,
 * into the reward popup dialog's countdown label.
 */
package app.task;

import android.widget.TextView;

import app.core.ui.res.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RewardPopupCountdownUpdater extends Lambda implements Function1 {
   public final RewardPopupDialog host;

   public RewardPopupCountdownUpdater(RewardPopupDialog host) {
      super(1);
      this.host = host;
   }

   @Override
   public Object invoke(Object arg) {
      long seconds = ((Number) arg).longValue();
      TextView label = (TextView) this.host.findViewById(ResourceIds.tvCountdown);
      // Skipped when the layout has no such label.
      if (label != null) {
         label.setText(seconds + "s\u540e\u81ea\u52a8\u6253\u5f00");
      }

      return Unit.INSTANCE;
   }
}
