/*
 * Shows a day view: a header with the solar date, lunar date, zodiac text and a day-based
 * background, a month calendar that marks reminder dates, and a strip with the next reminder and a
 * reminder total. onViewCreated binds the views and listeners, then draws the header for the
 * localDate field. After that, the header changes only through previous/next taps or a calendar
 * change. Each onResume reloads the calendar marks and the reminder strip.
 */
package app.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.necer.calendar.MonthCalendar
import com.necer.enumeration.CheckModel
import com.necer.utils.CalendarUtil

import java.util.Calendar
import java.util.Date

import org.joda.time.LocalDate

import app.widget.DialogBuilder
import app.charge.DialogHolder
import app.widget.DateUtils
import app.score.ids.DrawableIds
import app.score.ids.LayoutIds
import app.score.ids.ViewIds
import app.db.ReminderDao
import app.db.bean.RemindBean
import app.widget.EnvUtils

class CalendarFragment : Fragment() {

    /**
     * Month calendar whose painter is set to InnerPainter in initCalendar; updateCheckedDates
     * later casts the painter back to that type.
     */
    var calendar: MonthCalendar? = null

    var tvSolarDate: TextView? = null
    var tvLunarDate: TextView? = null
    var tvZodiac: TextView? = null
    var ivPrev: ImageView? = null
    var ivNext: ImageView? = null
    var ivBackground: ImageView? = null

    var ivMenu: ImageView? = null

    /**
     * Holds the most recent menu dialog; the menu's click handlers read this field when clicked,
     * so they dismiss the dialog built in that same showPopup call.
     */
    var popupWindow: DialogHolder? = null
    var tvDate: TextView? = null
    var layoutStatus: ConstraintLayout? = null
    var tvReminder: TextView? = null
    var tvReminderTitle: TextView? = null
    var layoutBottom: ConstraintLayout? = null
    var tvSettings: TextView? = null

    /**
     * The day the previous/next buttons step from; it starts at the current date. The calendar
     * listener passes its chosen date to updateDate without storing it here, so stepping goes on
     * from this field's value.
     */
    var localDate: LocalDate = LocalDate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutIds.fragmentCalendar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendar = view.findViewById(ViewIds.calendarView)
        tvSolarDate = view.findViewById(ViewIds.tvSolarDate)
        tvLunarDate = view.findViewById(ViewIds.tvLunarDate)
        tvZodiac = view.findViewById(ViewIds.tvZodiac)
        ivPrev = view.findViewById(ViewIds.ivPrevDay)
        ivNext = view.findViewById(ViewIds.ivNextDay)
        ivBackground = view.findViewById(ViewIds.ivCalendarBackground)
        ivMenu = view.findViewById(ViewIds.menuOrFeeInput)
        tvReminderTitle = view.findViewById(ViewIds.tvReminderTitle)
        tvDate = view.findViewById(ViewIds.tvReminderDate)
        tvReminder = view.findViewById(ViewIds.tvReminder)
        tvSettings = view.findViewById(ViewIds.tvChargeScoresEntry)
        layoutStatus = view.findViewById(ViewIds.layoutStatus)
        layoutBottom = view.findViewById(ViewIds.layoutBottom)

        // The three screen-launch handlers are bound only if a context exists at this point, and
        // they keep that context.
        context?.also { context ->
            tvSettings?.setOnClickListener {
                ChargeScoreLauncher.launch(context)
            }

            layoutBottom?.setOnClickListener {
                ChargeScoreLauncher.launch(context)
            }

            layoutStatus?.setOnClickListener {
                RemindScoreLauncher.launch(context)
            }
        }

        ivPrev?.setOnClickListener { previousDay() }
        ivNext?.setOnClickListener { nextDay() }
        ivMenu?.setOnClickListener { showPopup() }
        // The header is drawn before the calendar is configured, so the first frame shows
        // localDate.
        refreshDate()
        initCalendar()
    }

    override fun onResume() {
        super.onResume()
        // This runs first in onResume and is where ReminderDao.initDatabase is called, so the
        // reminder queries below come after it.
        updateCheckedDates()
        updateDateLabel()
        val sum: CharSequence? = ReminderDao.querySumOfLength()
        // An empty or missing total shows "0" instead of a blank label.
        if (sum.isNullOrEmpty()) {
            tvReminder?.text = "0"
        } else {
            tvReminder?.text = sum
        }
    }

    /**
     * Shows the summary and day of the next reminder, or the "no reminder" text with an empty
     * date. The stored time is parsed as yyyy-MM-dd. When it falls on the current day the label
     * reads "今日"; otherwise the label is reformatted as yyyy/MM/dd.
     */
    fun updateDateLabel() {

        val remindBean: RemindBean? = ReminderDao.queryNextRemind()
        if (remindBean == null) {
            tvReminderTitle?.text = "暂无提醒"
            tvDate?.text = ""
        } else {
            val today: Calendar = Calendar.getInstance()
            val reminderTime: Calendar = Calendar.getInstance().apply {
                val date: Date = DateUtils.instance.parseDate(remindBean.time.toString(), "yyyy-MM-dd")
                time = date
            }
            // 判断是否同一天
            if (DateUtils.instance.isSameDay(today, reminderTime)) {
                tvDate?.text = "今日"
            } else {
                val parseDate: Date = DateUtils.instance.parseDate(remindBean.time.toString(), "yyyy-MM-dd")
                val date: String = DateUtils.instance.formatMillis(parseDate.time, "yyyy/MM/dd")
                tvDate?.text = date
            }
            tvReminderTitle?.text = remindBean.summary
        }

    }

    /**
     * Each call inflates a new menu and builds a new dialog. Each item opens its screen, then
     * dismisses the dialog.
     */
    fun showPopup() {
        context?.also { ctx ->
            val contentView = layoutInflater.inflate(LayoutIds.popupCalendarMenu, null)
            contentView.findViewById<View>(ViewIds.tvMenuCity).setOnClickListener {
                CityAdapter.launch(ctx)
                popupWindow?.dismiss()
            }
            contentView.findViewById<View>(ViewIds.tvMenuScoreDetail).setOnClickListener {
                ScoreDetailLauncher.launch(ctx)
                popupWindow?.dismiss()
            }
            popupWindow = DialogBuilder(ctx).apply { withView(contentView) }.build()
            popupWindow?.makeTransparent()
            popupWindow?.show()
        }
    }

    fun initCalendar() {
        calendar?.run {
            // Single-check mode with a default check, so a change of page still reports a selected
            // date to the listener below.
            setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
            context?.also {
                calendarPainter = InnerPainter(it, this)
            }
            // Every page or selection change redraws the header for the reported date.
            setOnCalendarChangedListener { baseCalendar, year, month, localDate, _ ->
                Log.d("TAG", "setOnCalendarChangedListener:::${year}年${month}月   当前页面选中 $localDate")
                Log.e("TAG", "baseCalendar::$baseCalendar")
                updateDate(localDate)
            }

            // Only logs. It has no effect on the header or the marks.
            setOnCalendarMultipleChangedListener { _, year, monthOfYear, currPagerCheckDateList, allCheckDateList, _ ->
                Log.d("TAG", "${year}年${monthOfYear}月")
                Log.d("TAG", "当前页面选中：：${currPagerCheckDateList}")
                Log.d("TAG", "全部选中：：$allCheckDateList")
            }
        }
    }

    fun updateCheckedDates() {
        ReminderDao.initDatabase(context)
        val list = ReminderDao.queryRemindTimes() as MutableList<*>
        // When there are no reminder times, the painter's previously set dates stay unchanged.
        if (list.isEmpty()) return
        (calendar?.calendarPainter as InnerPainter).setCheckedDates(list as MutableList<String>)
    }

    fun refreshDate() {
        updateDate(localDate)
    }

    fun nextDay() {
        localDate = localDate.plusDays(1)
        updateDate(localDate)
    }

    fun previousDay() {
        localDate = localDate.minusDays(1)
        updateDate(localDate)
    }

    @SuppressLint("SetTextI18n")
    fun updateDate(localDate: LocalDate) {
        val date: Date = localDate.toDate()
        val daysOfWeek: String = DateUtils.instance.getWeekday(date)

        val info = CalendarUtil.getCalendarDate(localDate)
        val animalsYear: String = info.lunar.animals

        val instance = EnvUtils.getInstance()
        // Joda's monthOfYear is 1-based, so January is passed as 1.
        instance.setDate(
            localDate.year,
            localDate.monthOfYear,
            localDate.dayOfMonth,
        )

        val start: String = instance.format()

        tvSolarDate?.text = DateUtils.instance.formatDate(date, "yyyy年MM月dd")
        tvLunarDate?.text = info.lunar.lunarMonthStr + info.lunar.lunarDayStr
        tvZodiac?.text = start + "[属$animalsYear] $daysOfWeek"

        val context = context

        // 按日期在五张图片间轮换
        val randomResId: Int
        if (context != null) {
            val currentDay: Int = localDate.dayOfMonth

            // Day of month modulo 5 picks the background, so day 17 gives 2 and uses bgCalendar2,
            // and days 5, 10, 15, 20, 25 and 30 share bgCalendar0.
            randomResId = when (currentDay % 5) {
                0 -> DrawableIds.bgCalendar0
                1 -> DrawableIds.bgCalendar1
                2 -> DrawableIds.bgCalendar2
                3 -> DrawableIds.bgCalendar3
                4 -> DrawableIds.bgCalendar4
                else -> 0
            }
            // The drawable is looked up only when the fragment has a context; without one, the
            // background stays unchanged.
            ivBackground?.background = ContextCompat.getDrawable(context, randomResId)
        }

    }
}
