package org.brilaria.template.chargingmaps.save

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.charge.ChargeCache
import app.charge.ChargeListAdapter2
import app.charge.TopOffsetDecoration
import com.cdandroid.llprojects.R

/** The saved stations (ChargeCache); a row opens the station's detail screen. */
class ChargeSaveActivity : AppCompatActivity() {
    private val adapter = ChargeListAdapter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_list)
        findViewById<TextView>(R.id.tv_title).setText(R.string.saved_stations)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val list = findViewById<RecyclerView>(R.id.rv_list)
        list.addItemDecoration(TopOffsetDecoration(list))
        list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // read again: a station taken off on its detail screen leaves the list
        adapter.setList(ChargeCache(this).loadCharges())
        findViewById<View>(R.id.empty_text).visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
    }
}
