/*
 * Shows a titled list of new-energy car types built from three parallel string-array resources,
 * with a back button that closes the screen. onCreate inflates the layout and finds the views,
 * then a main-thread coroutine builds the items and attaches the adapter. onDestroy cancels that
 * coroutine's scope.
 */
package org.brilaria.template.chargingmaps.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.res.ids2.AttrIds
import app.res.ids.values.CrashReport
import app.res.ids2.LayoutIds
import app.res.ids2.ViewIds
import app.charge.InfoListAdapter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model.car.NewCarTypeDesBean

class NewEnergyCarTypesActivity : AppCompatActivity() {
    private val scope = MainScope()
    private var titleView: TextView? = null
    private var backButton: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: InfoListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_new_energy_car_types)
        initViews()
        // runCatching only catches failures in creating the adapter or launching; exceptions
        // inside the coroutine body are not caught here.
        runCatching { initRecyclerView() }
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    private fun initViews() {
        titleView = findViewById(ViewIds.tv_title)
        backButton = findViewById(ViewIds.iv_back)
        recyclerView = findViewById(ViewIds.rv_car_types)
        titleView?.text = getString(CrashReport.new_energy_car_types)
        backButton?.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView() {
        adapter = InfoListAdapter(this)
        scope.launch {
            val typeList = mutableListOf<NewCarTypeDesBean>()
            val arrayCar = resources.getStringArray(AttrIds.array_car)
            val arrayCarEn = resources.getStringArray(AttrIds.array_car_en)
            val arrayCarDis = resources.getStringArray(AttrIds.array_car_dis)
            // Entries are matched by index, so index 2 pairs the third name, English name and
            // description; if array_car_en or array_car_dis is shorter than array_car, indexing
            // them throws ArrayIndexOutOfBoundsException.
            arrayCar.forEachIndexed { index, s ->
                typeList.add(NewCarTypeDesBean(s, arrayCarEn[index], arrayCarDis[index]))
            }
            // Items are copied into a new ArrayList and set before the adapter is attached, so the
            // RecyclerView's first bind sees the full list.
            adapter?.items = ArrayList(typeList)
            recyclerView?.adapter = adapter
        }
    }
}
