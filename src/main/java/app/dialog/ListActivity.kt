/*
 * Shows withdraw data in a list. The activity creates its view model through BridgeFactory, wires
 * the back button and the RecyclerView adapter, observes viewModel.liveData, and then launches
 * LoadWithdrawDataCoroutine in the view model's scope. Each Success state either appends a page to
 * the adapter or replaces its contents, and switches the empty view on or off.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.livedata.LiveDataBinder.observeResult
import app.withdraw.LoadWithdrawDataCoroutine
import app.withdraw.WithdrawDetailAdapter
import app.withdraw.WithdrawState
import app.withdraw.WithdrawViewModel
import app.plugin.launcher.extra.ExtraIds
import app.plugin.launcher.extra.StyleIds
import app.dialog.BaseActivity
import bridge.walk.factory.BridgeFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ListActivity : BaseActivity() {

    private val viewModel by viewModels<WithdrawViewModel> {
        BridgeFactory.DEFAULT.createRequestTask(this)
    }

    /**
     * Stays null if the layout has no recycler view, and then every later adapter update is
     * skipped by the safe calls.
     */
    private var adapter: WithdrawDetailAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(StyleIds.listLayout)

        findViewById<FrameLayout>(ExtraIds.backButton)?.setOnClickListener {
            onBackClick(it)
        }

        findViewById<RecyclerView>(ExtraIds.recyclerView)?.let { rv ->
            adapter = WithdrawDetailAdapter()
            rv.adapter = adapter
        }

        // The observer is registered before the load coroutine starts, and the states it delivers
        // go to onStateChanged.
        observeResult(this, viewModel.liveData, this::onStateChanged)
        // The coroutine object is cast to a suspend block for launch, and viewModelScope cancels
        // it when the view model is cleared.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = LoadWithdrawDataCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onStateChanged(state: WithdrawState) {
        // Only Success changes the UI; Loading, Empty and other states do nothing.
        when (state) {
            is WithdrawState.Loading -> {
            }

            is WithdrawState.Success -> {
                val data = state.data
                val list = data.dataList
                // A load-more result hides the empty view even when its page is null, so rows
                // already shown stay visible.
                if (state.isLoadMore) {
                    findViewById<TextView>(ExtraIds.emptyView)?.visibility = View.GONE
                    if (list != null) {
                        adapter?.addData(list)
                    }
                } else {
                    // 刷新
                    val tv = findViewById<TextView>(ExtraIds.emptyView)
                    // Zero items gives VISIBLE and three items give GONE, and the adapter gets the
                    // list as it is, null included.
                    tv?.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                    adapter?.setList(list)
                }
            }

            is WithdrawState.Empty -> {
            }

            else -> {
            }
        }
    }
}
