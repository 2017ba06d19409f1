package com.zenvafen.yuanqi

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvafen.yuanqi.R

import app.calendar.ReminderAdapter
import app.db.ReminderDao

/** The saved reminders, latest date first, each pending or expired. */
class RemindScoreListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_list)
        findViewById<View>(R.id.back_button).setOnClickListener { finish() }
        ReminderDao.initDatabase(this)
        val list = findViewById<RecyclerView>(R.id.score_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ReminderAdapter(ReminderDao.queryReminds())
    }
}
