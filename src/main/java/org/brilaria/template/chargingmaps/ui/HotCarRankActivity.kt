/*
 * Shows a titled screen with a back button and a RecyclerView, then runs HotCarRankInitializer as
 * a coroutine on the main thread. onCreate inflates the layout and finds the views before it
 * creates the adapter and launches the block, and onDestroy cancels the scope with the activity.
 */
package org.brilaria.template.chargingmaps.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.values.CrashReport
import app.res.ids2.LayoutIds
import app.res.ids2.ViewIds
import app.charge.HotCarRankInitializer
import app.charge.IconListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HotCarRankActivity : AppCompatActivity() {
    /**
     * Lateinit, so reading it before onCreate assigns it throws.
     */
    lateinit var adapter: IconListAdapter
    private val scope = MainScope()
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    @JvmField var recyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_hot_car_rank)
        initViews()
        adapter = IconListAdapter(this)
        // The initializer receives this activity and is cast to a suspend CoroutineScope lambda so
        // MainScope can run it as the coroutine body after the adapter exists.
        scope.launch(block = HotCarRankInitializer(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling lets a still-suspended block end instead of running on after the activity is
        // gone.
        scope.cancel()
    }

    private fun initViews() {
        titleView = findViewById(ViewIds.tv_title)
        backButton = findViewById(ViewIds.iv_back)
        recyclerView = findViewById(ViewIds.rv_hot_car_rank)
        titleView?.text = getString(CrashReport.hot_car_rank)
        backButton?.setOnClickListener {
            finish()
        }
    }
}
