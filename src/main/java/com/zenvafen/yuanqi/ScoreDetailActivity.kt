/*
 * Lets the user pick a day on a wheel and save typed text as a reminder for that day. onCreate
 * wires the buttons and calls initDateView, which shows today's date and then builds the day lists
 * on an IO thread behind a loading dialog. Once the lists are built, the wheel is styled, filled
 * and scrolled to today on the main thread. The two day lists line up by wheel position, and
 * selectTimeStr carries the chosen day to saveContent.
 */
package com.zenvafen.yuanqi

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.contrarywind.view.WheelView

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.wheel.view.adapter.WheelAdapter

import app.widget.DateUtils
import app.calendar.RemindScoreLauncher
import app.db.ReminderDao
import app.db.bean.RemindBean
import app.ui.decoration.dialog.LoadingDialog

class ScoreDetailActivity : AppCompatActivity() {
    private var wheelView : WheelView? = null;

    private var dateTextView : TextView? = null;

    private var contentEditText : EditText?=null;

    /**
     * Selected day as yyyy-MM-dd. initDateView sets it to today before the wheel exists, the wheel
     * listener updates it, and saveContent stores it.
     */
    private lateinit var selectTimeStr:String;

    /**
     * Wheel position of today, written by fillDates. It stays 0 if today is outside the filled
     * range.
     */
    private var selectedIndex = 0;

    /**
     * Counts each day that is not today. Only its value at the moment today is reached matters.
     */
    private var dayIndex = 0;

    /**
     * Wheel labels such as "MM月dd日  weekday". Index i here and in valueItems is the same day.
     */
    private val displayItems = mutableListOf<String>();

    /**
     * Full yyyy年MM月dd日 strings that the wheel listener reads back by index.
     */
    private val valueItems = mutableListOf<String>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_score_detail)
        wheelView = findViewById(R.id.date_list);
        contentEditText = findViewById(R.id.content);
        dateTextView = findViewById(R.id.date_text_text2);
        findViewById<View>(R.id.cancel_btn).setOnClickListener {
            saveContent();
        };
        findViewById<View>(R.id.back_button).setOnClickListener{
            finish();
        };
        findViewById<View>(R.id.remind_button).setOnClickListener{
            RemindScoreLauncher.launch(this)
        }

        initDateView();

    }

    private fun initDateView(){
        val now = Calendar.getInstance();
        selectTimeStr = DateUtils.formatDate(now.time,"yyyy-MM-dd");
        this.dateTextView?.text = DateUtils.formatDate(now.time,"yyyy年MM月dd日");
        val view = this.wheelView;
        if(view!=null){
            // Dialog and wheel work run on the main dispatcher, and only list building is moved to
            // IO.
            val scope = CoroutineScope(Dispatchers.Main);
            scope.launch{
                val loadingDialog = LoadingDialog(view.context);
                loadingDialog.showDialog();
                withContext(Dispatchers.IO){
                    fillDates(now);
                }
                loadingDialog.dismissDialog();
                // Runs only after fillDates returns, so both lists and selectedIndex are complete.
                bindWheelItems(view,displayItems);
            };
        }
    }

    private fun styleWheel(target: WheelView) {
        target.setCyclic(true)
        target.setTextColorCenter(Color.parseColor("#111E4E"))
        target.setTextColorOut(Color.parseColor("#8B92AA"))
        target.setTextSize(18f)
        target.setTypeface(Typeface.DEFAULT)
        target.setDividerColor(Color.TRANSPARENT)
        target.setItemsVisibleCount(3)
    }

    private fun bindWheelItems(target: WheelView, items: List<String>) {
        styleWheel(target)
        target.setCurrentItem(selectedIndex)
        target.setAdapter(WheelAdapter(items))
        target.visibility = View.VISIBLE
        // Maps the wheel index to valueItems, then parses and reformats that date as yyyy-MM-dd
        // for saving. The label keeps the yyyy年MM月dd日 form.
        target.setOnItemSelectedListener { index: Int ->
            val timeStr = this.valueItems[index]
            val date = DateUtils.parseDate(timeStr,"yyyy年MM月dd日");
            this.selectTimeStr = DateUtils.formatMillis(date.time,"yyyy-MM-dd");
            if(dateTextView!=null){
                dateTextView?.text = timeStr;
            }
        }
    }

    /**
     * 填充日期，并记录今天所在的位置
     */
    private fun fillDates(today:Calendar){
        val begin = Calendar.getInstance();
        begin.set(2022,0,1)
        val end = Calendar.getInstance();
        end.set(2045,11,31);
        val list = this.displayItems;
        while(begin.before(end) || begin == end){
            val date = begin.time;
            val weekDayStr = DateUtils.getWeekday(date);
            list.add(DateUtils.formatMillis(begin.timeInMillis,"MM月dd日")+"  "+weekDayStr);
            this.valueItems.add(DateUtils.formatMillis(begin.timeInMillis,"yyyy年MM月dd日"));
            // Example: if today is 2022-01-03, the first two days raise dayIndex to 2, so
            // selectedIndex becomes 2.
            if(!DateUtils.isSameDay(begin,today)){
                dayIndex++;
            } else {
                selectedIndex = dayIndex
            }
            begin.add(Calendar.DAY_OF_MONTH,1)
        }

    }

    private fun saveContent(){
        val content = contentEditText?.text;
        if(content==null || content.length == 0){
            Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT).show();
            return;
        }
        // Initializes the database on each save, just before the insert.
        ReminderDao.initDatabase(this);
        // Leading and trailing whitespace is removed before the text is stored.
        val contentStr = contentEditText?.text?.trim().toString();
        val saveResult = ReminderDao.insertRemind(RemindBean(contentStr,this.selectTimeStr));
        if(!saveResult){
            Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Toast.makeText(this,"保存失败",Toast.LENGTH_SHORT).show();
    }
}
