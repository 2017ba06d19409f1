/*
 * Lets the user record a charging session with a name, a duration, a fee and a date chosen on a
 * scrolling wheel, then stores it through ReminderDao. onCreate binds the views and calls
 * initDateView. That method shows today's date, fills the day lists on an IO thread behind a
 * loading dialog, and only then sets up the wheel. Choosing a wheel item rewrites selectTimeStr,
 * the yyyy-MM-dd value that saveCharge stores with the trimmed inputs once all three fields are
 * non-empty.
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
import app.db.ReminderDao
import app.db.bean.ChargeBean as ChargeBean2
import app.wheel.view.adapter.WheelAdapter as ListWheelAdapter
import app.score.ids.LayoutIds
import app.score.ids.ViewIds
import app.widget.DateUtils
import app.widget.DecimalInputFilter
import app.ui.decoration.dialog.LoadingDialog
import com.contrarywind.view.WheelView
import com.didiglobal.booster.instrument.ShadowToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

class ChargeScoreDetailActivity : AppCompatActivity() {
    /**
     * Counts list entries that are not today. When populateDates reaches today's entry, the
     * current count equals today's position.
     */
    private var futureDayCount = 0
    /**
     * Today's position in both lists, used as the wheel's starting item. It stays 0 if today falls
     * outside the generated range.
     */
    private var selectedIndex = 0

    /**
     * populateDates fills this list and dateValues in the same step, so index i of each names the
     * same day. The wheel shows this list and the selection listener reads dateValues.
     */
    private var displayItems = mutableListOf<String>()    // "MM月dd日  " + weekday
    private var dateValues = mutableListOf<String>()      // "yyyy年MM月dd日"

    private var dateText: TextView? = null
    private var nameInput: EditText? = null
    private var durationInput: EditText? = null
    private var feeInput: EditText? = null

    private var dateWheel: WheelView? = null

    /**
     * Set synchronously in initDateView during onCreate, so saveCharge has a value even if no
     * wheel item is ever chosen.
     */
    private lateinit var selectTimeStr: String // yyyy-MM-dd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityChargeScoreDetail)

        dateWheel = findViewById(ViewIds.wheelChargeDate)
        nameInput = findViewById(ViewIds.etChargeName)
        durationInput = findViewById(ViewIds.etChargeDuration)
        feeInput = findViewById(ViewIds.menuOrFeeInput)
        dateText = findViewById(ViewIds.tvChargeDate)
        findViewById<View>(ViewIds.tvChargeSave).setOnClickListener { saveCharge() }
        findViewById<View>(ViewIds.ivChargeBack).setOnClickListener { finish() }

        durationInput?.filters = arrayOf(DecimalInputFilter(4, 1))
        feeInput?.filters = arrayOf(DecimalInputFilter(4, 1))

        initDateView()
    }

    private fun styleWheel(wheelView: WheelView) {
        wheelView.setCyclic(true)  // 允许循环
        wheelView.setTextColorCenter(Color.parseColor("#111E4E"))
        wheelView.setTextColorOut(Color.parseColor("#8B92AA"))
        wheelView.setTextSize(18f)
        wheelView.setTypeface(Typeface.DEFAULT)
        wheelView.setDividerColor(Color.TRANSPARENT)
        wheelView.setItemsVisibleCount(3)
    }

    private fun setupWheel(wheelView: WheelView, items: List<String>) {
        styleWheel(wheelView)
        // selectedIndex is already final here, because setupWheel only runs after populateDates
        // has finished.
        wheelView.setCurrentItem(selectedIndex)
        wheelView.adapter = ListWheelAdapter(items)
        wheelView.visibility = View.VISIBLE
        // The index maps into dateValues, which has the same order and length as the displayed
        // items. The chosen date is parsed and reformatted, so selectTimeStr stays in yyyy-MM-dd
        // while the label shows the Chinese form.
        wheelView.setOnItemSelectedListener { index: Int ->
            val selectedDateString = dateValues[index]
            val parsedDate = DateUtils.parseDate(selectedDateString, "yyyy年MM月dd日")
            selectTimeStr = DateUtils.formatMillis(parsedDate.time, "yyyy-MM-dd")
            dateText?.text = selectedDateString
        }
    }

    private fun populateDates(today: Calendar) {
        val start = Calendar.getInstance()
        // Only year, month and day are set (month 0 is January), so start and end keep the current
        // time of day. The loop then walks one day at a time from 1 Jan 2022 through 31 Dec 2045.
        start[2022, 0] = 1
        val end = Calendar.getInstance()
        end[2045, 11] = 31

        while (start.before(end) || start == end) {
            val day = DateUtils.getWeekday(start.time)
            val displayStr = DateUtils.formatMillis(start.timeInMillis, "MM月dd日") + "  " + day
            displayItems.add(displayStr)
            dateValues.add(DateUtils.formatMillis(start.timeInMillis, "yyyy年MM月dd日"))
            // 记录今天在列表中的位置
            if (!DateUtils.isSameDay(start, today)) {
                futureDayCount++
            } else {
                selectedIndex = futureDayCount
            }
            start.add(Calendar.DATE, 1)
        }
    }

    private fun initDateView() {
        val today = Calendar.getInstance()
        selectTimeStr = DateUtils.formatDate(today.time, "yyyy-MM-dd")
        dateText?.text = DateUtils.formatDate(today.time, "yyyy年MM月dd日")
        dateWheel?.let {
            // 初始化日期数据
            CoroutineScope(Dispatchers.Main).launch {
                // 显示 Loading
                val loadingDialog = LoadingDialog(it.context)
                loadingDialog.showDialog()

                // 数据处理
                withContext(Dispatchers.IO) {
                    populateDates(today)
                }

                // 隐藏 Loading
                loadingDialog.dismissDialog()

                // 更新 UI
                setupWheel(it, displayItems)
            }
        }
    }

    private fun saveCharge() {
        val name = nameInput?.text
        val duration = durationInput?.text
        val fee = feeInput?.text
        // Fields are checked in the order name, duration, fee. The first empty one shows a toast
        // and stops the save, so only one missing field is reported at a time.
        if (name.isNullOrEmpty()) {
            ShadowToast.show(
                Toast.makeText(
                    this,
                    "请输入充电桩名称",
                    Toast.LENGTH_SHORT
                )
            )
            return
        }
        if (duration.isNullOrEmpty()) {
            ShadowToast.show(
                Toast.makeText(
                    this,
                    "请输入充电时长",
                    Toast.LENGTH_SHORT
                )
            )
            return
        }
        if (fee.isNullOrEmpty()) {
            ShadowToast.show(
                Toast.makeText(
                    this,
                    "请输入充电费用",
                    Toast.LENGTH_SHORT
                )
            )
            return
        }
        // The database is initialised on every save, before the insert.
        ReminderDao.initDatabase(this@ChargeScoreDetailActivity)
        // ChargeBean2 receives name, fee, duration, then date, so fee comes before duration.
        // trim() is applied to the edited text before it is converted to a String.
        val b = ReminderDao.insertCharge(
            ChargeBean2(
                name.trim().toString(),
                fee.trim().toString(),
                duration.trim().toString(),
                selectTimeStr
            )
        )
        if (b) {
            ShadowToast.show(
                Toast.makeText(
                    this,
                    "保存失败",
                    Toast.LENGTH_SHORT
                )
            )
        } else {
            ShadowToast.show(
                Toast.makeText(
                    this,
                    "保存成功",
                    Toast.LENGTH_SHORT
                )
            )
            finish()
        }
    }
}
