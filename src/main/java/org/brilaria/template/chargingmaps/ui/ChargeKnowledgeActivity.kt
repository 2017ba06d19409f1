package org.brilaria.template.chargingmaps.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.charge.ChargeListAdapter
import com.cdandroid.llprojects.R

/** Charging tips: the texts of the string array charge_knowledge, one a row. */
class ChargeKnowledgeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_list)
        findViewById<TextView>(R.id.tv_title).setText(R.string.charge_knowledge)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_list).adapter = ChargeListAdapter(this).apply {
            items.addAll(resources.getStringArray(R.array.charge_knowledge))
        }
    }
}
