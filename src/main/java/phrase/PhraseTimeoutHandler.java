/*
 * A main-looper Handler that turns delayed message 1, queued by PhraseGroupFragment, into a
 * paginate call on the fragment's view model; other message codes are ignored.
 */
package phrase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class PhraseTimeoutHandler extends Handler {
   public final PhraseGroupFragment fragment;

   public PhraseTimeoutHandler(PhraseGroupFragment fragment, Looper looper) {
      super(looper);
      this.fragment = fragment;
   }

   @Override
   public void handleMessage(Message msg) {
      // message 1 loads the next page
      if (msg.what == 1) {
         this.fragment.getViewModel().paginate();
      }
   }
}
