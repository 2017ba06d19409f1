/*
 * Shows a four-column grid of timed coin items with gold and balance totals, plus a switch that
 * asks for calendar permission and saves its state. Task data arrives through a listener set on
 * TaskPanelApi in loadTaskList. That listener fills the adapter, takes the server time from the
 * first item, and restarts a one-second Timer with elapsedMillis set back to zero. Item clicks
 * compare each item's wait against elapsedMillis and open either a claim dialog or a countdown
 * dialog. bindViews must run before loadTaskList or updateBalances, because both use its lateinit
 * views and adapter.
 */
package app.calendar2

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.didiglobal.booster.instrument.ShadowTimer
import com.kyleduo.switchbutton.SwitchButton
import com.weldeza.bridge.coin.MakeMoneyItemBean
import com.weldeza.stepcount.tools.runDelayedWithLifecycle

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.analytics.base.resources.R
import app.storage2.MmkvStore
import app.ui.decoration.GridDividerDecoration
import app.ui.decoration.dialog.BaseDialog as AppInfo
import app.ui.info.base.fragment.LazyLoadFragment
import analytics.events.EventLogger
import app.analytics.events.ScreenUtils
import bridge.walk.api.WalkBridge
import app.coin.task.CoinTaskUtils
import app.coin.task.SignRelationView
import app.coin.task.WithdrawState
import app.component.registry.ComponentLocator
import app.coin.model.TaskPanelApi
import com.hjq.permissions.Permission as PermissionConstants
import com.hjq.permissions.OnPermissionCallback as PermissionListener
import com.hjq.permissions.XXPermissions as PermissionRequest
import app.ui.decoration.dialog.LoadingDialog

class MakeMoneyFragment : LazyLoadFragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Set true by lazyLoad, onVisible and onResume, and false by onPause and onInvisible;
     * tryRefreshList does nothing while it is false.
     */
    @JvmField var isResumed = false

    lateinit var groupRV: Group
    lateinit var switchButton: SwitchButton
    lateinit var myGold: TextView
    lateinit var myBalance: TextView

    /**
     * Holds the one coin dialog that is showing. The dialog's show and dismiss callbacks set and
     * clear it, so onPause and onInvisible can close it.
     */
    @JvmField var dialog: Dialog? = null
    @JvmField var loadingDialog: LoadingDialog? = null


    lateinit var recyclerView: RecyclerView
    lateinit var adapter: MakeMoneyAdapter
    /**
     * Puts 4 dp gaps between cells; the last item gets a 16 dp bottom offset instead.
     */
    val itemDecoration: GridDividerDecoration =
        MakeMoneyItemDecoration(ScreenUtils.dpToPx(4), ScreenUtils.dpToPx(4))
    @JvmField var coinService: AppInfo? = null

    var timerRunning = false
    var timer: Timer? = null
    var tickTask: TimerTask? = null
    /**
     * The nowTime of the first item in the latest non-empty task list, used as the base for the
     * hour calculation in the click handler.
     */
    @JvmField var serverTime: Long = 0
    /**
     * Reset to 0 whenever a new timer starts. The click handler subtracts it from each item's
     * wait.
     */
    @JvmField var elapsedMillis: Long = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_make_money
    }

    fun bindViews(view: View) {
        switchButton = view.findViewById(R.id.makemoney_switchbutton)

        // Restores the saved switch state before the listener is attached, so this toggle does not
        // start a permission request.
        if (MmkvStore.getBoolean("make_money_tips_switch", false)) {
            switchButton.toggle()
        }

        switchButton.setOnCheckedChangeListener(this)

        groupRV = view.findViewById(R.id.makemoney_group_rv)

        recyclerView = view.findViewById(R.id.makemoney_rv)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.requestFocus()
        adapter = MakeMoneyAdapter()
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, pos ->
            val data = adapter.data[pos] as MakeMoneyItemBean
            // A negative waitSeconds marks an item that cannot be opened, so the click is ignored.
            if (data.waitSeconds < 0) return@setOnItemClickListener
            val item = adapter.getItem(pos) as? MakeMoneyItemBean ?: return@setOnItemClickListener
            val waitMillis = item.waitSeconds * 1000L
            val isDouble = item.isDouble
            val elapsed = elapsedMillis
            // For example, waitSeconds 30 gives waitMillis 30,000; with elapsed at 12,000,
            // remaining is 18,000, and that value is passed to the countdown dialog.
            val remaining = waitMillis - elapsed
            val now = serverTime + elapsed
            // For example, if now % hourMillis is 2,700,000, nextHour is 3,600,000 − 2,700,000 =
            // 900,000.
            val hourMillis = 60 * 60 * 1000L
            // Milliseconds left until the next full hour
            val nextHour = hourMillis - (now % hourMillis)

            // The claim dialog opens only when the item has no wait at all or its remaining time
            // is exactly zero.
            if (waitMillis == 0L || remaining == 0L) {
                if (isDouble) {
                    EventLogger.logEventWithLongs("punch_2_show")
                } else {
                    EventLogger.logEventWithLongs("punch_1_show")
                }
                // On a result, this logs which item type it was, reloads the task list, and then
                // passes the dialog and reward flag to PunchButtonClickHandler.
                ComponentLocator.getInstance(
                    SignRelationView::class.java
                ).showCoinDialogWithResult(
                    requireContext(),
                    isDouble,
                    nextHour,
                    { dialog = it },
                    { dialog = null },
                    { tryRefreshList() },
                    { d, isReward ->
                        if (item.isDouble) {
                            EventLogger.logEventWithLongs("punch_2_per")
                        } else {
                            EventLogger.logEventWithLongs("punch_1_per")
                        }
                        loadTaskList()
                        PunchButtonClickHandler(this, item).invoke(d, isReward)
                    })
            } else {
                // While time is still left, this shows the countdown dialog with the remaining
                // milliseconds instead of the claim dialog.
                if (remaining > 0) {
                    ComponentLocator.getInstance(
                        SignRelationView::class.java
                    ).showCoinDialog(
                        requireContext(),
                        isDouble,
                        remaining,
                        { dialog = it },
                        { dialog = null },
                        { tryRefreshList() }
                    )
                }
            }
        }

        myGold = view.findViewById(R.id.makemoney_my_gold_tv)
        myBalance = view.findViewById(R.id.makemoney_my_red_envelope_tv)
        view.findViewById<TextView>(R.id.iv_close).setOnClickListener {
            // Opens the WalkBridge page from the attached activity; passing 0, 0 turns off the
            // transition animation.
            ComponentLocator.getInstance(WalkBridge::class.java).openPage(getAttachedActivity())
            (context as? Activity)?.overridePendingTransition(
                0, 0
            )
        }

        // Each bindViews call registers the fragment again; onDestroyView unregisters it.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDataUpdate(userData: WithdrawState) {
        updateBalances()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getRootView()?.let {
            bindViews(it)
        }
    }

    fun loadTaskList() {
        // Each call replaces the listener on TaskPanelApi. The callback refreshes balances,
        // rebuilds the items and updates the list every time data is delivered.
        ComponentLocator.getInstance(TaskPanelApi::class.java).setTaskListener {
            updateBalances()
            val allItems =
                it?.taskInfo?.let { task -> CoinTaskUtils.toMakeMoneyItems(task) }
            if (!allItems.isNullOrEmpty()) {
                // Cancels any running timer first so that only one timer ticks. After that, each
                // non-empty list starts a fresh timer: first tick after 1 s, then every 1 s.
                timer?.run {
                    timerRunning = false
                    cancel()
                    timer = null
                }
                serverTime = allItems[0].nowTime
                if (!timerRunning) {
                    timerRunning = true
                    elapsedMillis = 0
                    timer = ShadowTimer("\u200bcharge-monkey.b\$a")
                    tickTask = HourlyTimerTask(this)
                    timer?.schedule(tickTask, 1000, 1000)
                }
            }
            // A null or empty list hides the grid group, and the adapter is still given that list.
            groupRV.visibility =
                if (!allItems.isNullOrEmpty()) View.VISIBLE else View.GONE
            adapter.setList(allItems)
            tryRefreshList()
        }
    }

    fun updateBalances() {
        val act = activity
        // Returns early once the fragment or its activity is going away, because the events and
        // task callbacks can arrive after the views are no longer usable.
        if (act?.isFinishing == true || act?.isDestroyed == true || isDetached || !isAdded) return
        val amount = WithdrawState.INSTANCE
        // 我的金币
        myGold.text = getString(
            R.string.makemoney_gold
        ).format(amount.defaultValue)

        myBalance.text = getString(
            R.string.makemoney_balance
        ).format(amount.amount)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first lazy load marks the fragment as resumed before loading, so the tryRefreshList
        // call at the end of loadTaskList is not skipped.
        isResumed = true
        EventLogger.logEventWithLongs("punch_show")
        loadTaskList()

    }

    fun tryRefreshList() {
        // Does nothing when the fragment is paused or invisible. Otherwise it runs ItemClickAction
        // after 200 ms, tied to the fragment's lifecycle.
        if (!isResumed) return
        // Refresh after a short delay
        runDelayedWithLifecycle(200L, action = ItemClickAction(this))
    }

    override fun onVisible() {
        super.onVisible()
        EventLogger.logEventWithLongs("punch_show")
        isResumed = true
        tryRefreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is stopped here rather than in onDestroyView, so it keeps running while only
        // the view is torn down.
        timer?.cancel()
        timer = null
        timerRunning = false
    }

    override fun onInvisible() {
        super.onInvisible()
        isResumed = false
        // Closes any open coin dialog so it does not stay on screen while the page is hidden.
        dialog?.dismiss()
        dialog = null
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        dialog?.dismiss()
        dialog = null
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // Turning the switch on asks for the calendar permission group. Saving true happens
            // only in onGranted, after adding the calendar reminders.
            PermissionRequest.with(this).run {
                permission(
                    arrayOf(
                        PermissionConstants.Group.CALENDAR
                    )
                )
                request(object :
                    PermissionListener {
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        // Flips the switch back, which calls onCheckedChanged again with false and
                        // so saves false.
                        switchButton.toggle()
                    }

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        try {
                            CalendarHelper.addCalendarReminders(requireContext())
                        } catch (e: Exception) {
                        }
                        MmkvStore.putBoolean("make_money_tips_switch", true)
                    }
                })
            }
        } else {
            // Turning the switch off only saves the flag; this method removes no reminders.
            MmkvStore.putBoolean("make_money_tips_switch", false)

        }

    }

}
