/*
 * Returns, when invoked, the ViewModelStore of the owner that ownerProducer yields, so
 * createViewModelLazy scopes the view model to that owner; the cast fails if the result is not a
 * ViewModelStoreOwner.
 */
package phrase;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PhraseViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public PhraseViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
      return viewModelStore;
   }
}
