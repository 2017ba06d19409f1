/*
 * Starts the PermissionHolder view model's FetchDataCoroutine, imported as DialogWrapper, in
 * viewModelScope when the activity is created, and sets no content view.
 */
package app.dialog

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.permission.FetchDataCoroutine as DialogWrapper
import app.permission.PermissionHolder
import app.dialog.BaseActivity
import bridge.walk.factory.BridgeFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

class StartActivity : BaseActivity() {

    private val viewModel by viewModels<PermissionHolder> {
        BridgeFactory.DEFAULT.createRequestTask(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs the view model's start-up coroutine in its own scope, once per view model
        if (startedViewModels.add(viewModel)) {
            viewModel.viewModelScope.launch(block = DialogWrapper(viewModel, 2, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * The set is static and holds weak keys. A view model kept across recreation is already in it,
     * so add returns false and the coroutine is not launched again, while view models that are
     * garbage-collected drop out.
     */
    private companion object {
        private val startedViewModels: MutableSet<PermissionHolder> =
            Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<PermissionHolder, Boolean>()))
    }
}
