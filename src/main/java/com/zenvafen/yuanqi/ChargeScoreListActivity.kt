package com.zenvafen.yuanqi

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.calendar.ScoreListAdapter
import app.db.ReminderDao

/** The saved charging records, latest date first, each with its total. */
class ChargeScoreListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_list)
        findViewById<View>(R.id.back_button).setOnClickListener { finish() }
        ReminderDao.initDatabase(this)
        val list = findViewById<RecyclerView>(R.id.score_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ScoreListAdapter(ReminderDao.queryCharges())
    }
}
