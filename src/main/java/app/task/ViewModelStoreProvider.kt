/*
 * Returns the ViewModelStore of whatever the producer yields; the cast fails if that value is null
 * or not a ViewModelStoreOwner.
 */
package app.task

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
