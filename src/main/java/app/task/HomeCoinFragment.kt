/*
 * Runs a coin-reward home screen. Clicks on the red packet, sign-in, exchange, task and charging
 * controls open reward dialogs, and each dialog is assembled from small callback action objects.
 * Withdrawal progress arrives over EventBus and is drawn by refreshCoinUi. A battery receiver
 * registered in initCoinState feeds updateChargeState, which switches the charging views and
 * starts or stops a long linear animator that counts a charge coin value toward 200. That value is
 * persisted on pause and on discharge, and claimChargeReward resets it. measureClaimReward chains
 * handler messages so that six coin images fly along a curve. Views are looked up once and kept in
 * viewCache, which onDestroyView clears.
 */
package app.task

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.drawable.AnimationDrawable
import android.os.BatteryManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.livedata.LiveDataBinder
import bridge.walk.factory.BridgeFactory
import analytics.events.EventLogger
import app.coin.task.SignRelationView
import app.coin.task.WithdrawState
import app.core.coin.task.position.AdPositionType
import bridge.walk.api.WalkBridge
import app.text.base.page.NoOpPageListener
import app.text.base.page.PageListener
import app.component.registry.ComponentLocator
import app.component.registry.ComponentRegistry
import app.coin.model.TaskPanelApi
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.storage2.MmkvStore
import app.ui.info.base.fragment.LazyLoadFragment
import app.ui.decoration.dialog.LoadingDialog
import app.util2.MainHandler
import cn.iwgang.countdownview.CountdownView
import com.airbnb.lottie.LottieAnimationView
import com.weldeza.bridge.coin.SignRelationTaskBean
import com.weldeza.bridge.coin.TaskInfoEntity
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeCoinFragment : LazyLoadFragment(), View.OnClickListener {

    var taskInfoEntity: TaskInfoEntity? = null
    /**
     * Passed as a flag to the seven-day RewardDialog.
     */
    var busy = false


    var secondBounce: AnimatorSet? = null
    /**
     * Container-relative start and end points written by measurePositions and read by every queued
     * fly message.
     */
    var startX: Float = 0f
    var startY: Float = 0f
    var endX: Float = 0f
    var endY: Float = 0f
    var flyAnimator: AnimatorSet? = null
    /**
     * Last charging state applied to the views; updateChargeState compares against it to skip
     * repeated battery broadcasts.
     */
    var charging = false
    var firstBounce: AnimatorSet? = null
    /**
     * View lookups keyed by id; a miss is not stored, so a later lookup retries.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // Launches the flying coin images one after another, 100 ms apart
    @SuppressLint("HandlerLeak")
    val mainHandlerLocal: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_GRID) {
                val index = msg.obj as Int
                // msg.obj carries the next coin index. With six images, indices 0 to 5 fly and the
                // message with index 6 ends the chain.
                if (index < gridViews2.size) {
                    // Reads the shared coordinates when the message is handled, so a new
                    // measurePositions call mid-chain redirects the remaining coins.
                    flyCoin(startX, startY, endX, endY, gridViews2[index], false)
                    val msg2 = Message.obtain()
                    msg2.what = MSG_GRID
                    msg2.obj = index + 1
                    mainHandlerLocal.sendMessageDelayed(msg2, 100)
                }
            }
        }
    }
    /**
     * Hidden coin images created in setupViews and added to clCoinContainer, one per entry of
     * gridIcons.
     */
    val gridViews2 = mutableListOf<ImageView>()
    val gridIcons = mutableListOf<Int>()
    /**
     * Position buffer reused by every flying coin; getPosTan writes it and the same update
     * listener reads it at once on the main thread.
     */
    val floatPoint = FloatArray(2)
    val MSG_GRID = 99

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentHomeCoin
    }

    /**
     * Routes each registered control to its dialog or page; ids not listed are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            ViewIds.ivRedPacket, ViewIds.ivFloatRedPacket -> {
                EventLogger.logEventWithInteger("withdraw_redpkg_click")
                // The Ref holders are shared by the callback objects built below, so a value one
                // callback writes is visible to another.
                val clickCount = Ref.DoubleRef()
                val adTag = Ref.ObjectRef<String>()
                adTag.element = ""
                val activity = attachedActivity
                val adPositionType = AdPositionType.HOME_POP
                // The same reward action is given both to the dialog and to RewardCallback.
                val h = ShowRewardDialogAction(this)
                val adClick = ResultSetter(clickCount, adTag)
                val adReward = TaskForOthersAction(clickCount, adTag)
                val close = BindRewardViewsAction(this)
                RedPacketDialog(
                    activity,
                    adPositionType,
                    h,
                    RewardCallback(adClick, activity, adPositionType, h, adReward, close),
                    false
                ).show()
            }
            ViewIds.clSevenDaySign -> {
                showSevenDayDialog()
            }
            ViewIds.clExchange -> {
                EventLogger.logEventWithInteger("home_button_click")
                showExchangeDialog()
            }
            ViewIds.clTaskEntry -> {
                ComponentLocator.getInstance(TaskPanelApi::class.java).showTaskDialog(view.context, 2)
            }
            ViewIds.countdownView -> {
                ComponentLocator.getInstance(TaskPanelApi::class.java).showTaskDialog(view.context, 1)
            }
            ViewIds.clWithdraw -> {
                // The redeem dialog opens only after a withdrawal at level 30; every other state
                // opens the exchange page instead.
                if (WithdrawState.withdrawed && WithdrawState.currentBean?.level == 30) {
                    // Returns silently when the task panel refuses to show.
                    if (!ComponentLocator.getInstance(TaskPanelApi::class.java).canShowTask(attachedActivity)) return
                    ComponentLocator.getInstance(SignRelationView::class.java).showRedeemDialog(
                        attachedActivity,
                        0.3,
                        WithdrawDialogAction(this),
                        NoOpAction.instance
                    )
                } else {
                    showExchangeDialog()
                }
            }
            ViewIds.clChargeClaim, ViewIds.clChargeIdle -> claimChargeReward()
        }
    }
    /**
     * Days already claimed; set by updateClaimedCount and passed to the seven-day dialog.
     */
    var claimedCount = 0

    /**
     * A zero count shows no dialog: it records today's sign-in, marks the first sign-in done if
     * needed, and calls onFinish directly. Otherwise the first sign-in gets SignInDialog, and
     * later ones get SignRewardDialog, each with its own set of callback actions.
     */
    fun showSignRewardDialog(type: Int, count: Int, onFinish: (() -> Unit)?) {
        if (count == 0) {
            PrefsHolder.prefs.recordSignInToday()
            if (!PrefsHolder.prefs.isFirstSignInCompleted) {
                PrefsHolder.prefs.markFirstSignInCompleted()
            }
            onFinish?.invoke()
        } else {
            val clickCount = Ref.DoubleRef()
            val adTag = Ref.ObjectRef<String>()
            adTag.element = ""
            if (!PrefsHolder.prefs.isFirstSignInCompleted) {
                val activity = attachedActivity
                val adClick = SetAmountAndText(clickCount, adTag)
                val adReward = SignTaskDialogLoader(this, clickCount, adTag)
                val close = SignViewInitializer(this, onFinish)
                SignInDialog(
                    activity,
                    count,
                    close,
                    SignInLauncher(adClick, activity, adReward, close)
                ).show()
            } else {
                val activity = attachedActivity
                val adClick = ValueSetter(clickCount, adTag)
                val adReward = SignInTaskLauncher(this, clickCount, adTag)
                val close = BindViewsAction(this, onFinish)
                SignRewardDialog(
                    activity,
                    count,
                    close,
                    SignInDialogLauncher(adClick, activity, adReward, close)
                ).show()
            }
        }
    }

    /**
     * Stops animations, releases the page components, and unregisters the battery receiver.
     * Unregistering a receiver that was never registered throws IllegalArgumentException, so
     * initCoinState must have run.
     */
    override fun onDestroy() {
        super.onDestroy()
        findCachedViewById<LottieAnimationView>(ViewIds.lottieCharging)?.cancelAnimation()
        findCachedViewById<LottieAnimationView>(ViewIds.lottieReward)?.cancelAnimation()
        findCachedViewById<CountdownView>(ViewIds.countdownView)?.stop()
        ComponentLocator.getInstance(SignRelationView::class.java).destroy()
        ComponentLocator.getInstance(SignRelationView::class.java).destroy()
        ComponentLocator.getInstance(SignRelationView::class.java).destroy()
        ComponentLocator.getInstance(SignRelationView::class.java).destroy()
        firstBounce?.cancel()
        firstBounce = null
        secondBounce?.cancel()
        secondBounce = null
        flyAnimator?.cancel()
        flyAnimator = null
        coinAnimator?.cancel()
        coinAnimator = null
        ComponentLocator.getInstance(PageListener::class.java).releaseBindPageAds()
        ComponentLocator.getInstance(PageListener::class.java).destroyPage()
        attachedActivity.unregisterReceiver(batteryChannel)
    }

    /**
     * Unregisters from EventBus, as registered in onViewCreated. It drops pending fly messages so
     * the chain stops, and clears the cache so a recreated view is never served old references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        mainHandlerLocal.removeCallbacksAndMessages(null)
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        // Persists the current charge coin value before the fragment leaves the foreground.
        PrefsHolder.prefs.setCoinCount(coinValue)
        findCachedViewById<LottieAnimationView>(ViewIds.lottieCharging)?.pauseAnimation()
        findCachedViewById<LottieAnimationView>(ViewIds.lottieReward)?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Resumes each animation only if it is not already running.
        if (findCachedViewById<LottieAnimationView>(ViewIds.lottieCharging)
                ?.isAnimating != true
        ) {
            findCachedViewById<LottieAnimationView>(ViewIds.lottieCharging)?.resumeAnimation()
        }
        if (findCachedViewById<LottieAnimationView>(ViewIds.lottieReward)
                ?.isAnimating != true
        ) {
            findCachedViewById<LottieAnimationView>(ViewIds.lottieReward)?.resumeAnimation()
        }
    }

    /**
     * Delivered on the main thread. A threshold of exactly 50 stores two flag entries; the coin UI
     * is refreshed for every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDataUpdate(userData: WithdrawState) {
        if (userData.threshold == 50) {
            val amount = userData.threshold
            MmkvStore.accessor.put("h_p_d_s", false)
            MmkvStore.accessor.put("h_p_w_k", amount)
        }
        refreshCoinUi()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before the click listeners and the EventBus registration, so views exist
        // and are cached before any callback uses them.
        setupViews()
        EventBus.getDefault().register(this)
        findCachedViewById<ImageView>(ViewIds.ivRedPacket)?.setOnClickListener(this)
        findCachedViewById<ImageView>(ViewIds.ivFloatRedPacket)?.setOnClickListener(this)
        findCachedViewById<ConstraintLayout>(ViewIds.clSevenDaySign)?.setOnClickListener(this)
        findCachedViewById<ConstraintLayout>(ViewIds.clExchange)?.setOnClickListener(this)
        findCachedViewById<CountdownView>(ViewIds.countdownView)?.setOnClickListener(this)
        findCachedViewById<ConstraintLayout>(ViewIds.clTaskEntry)?.setOnClickListener(this)
        findCachedViewById<ConstraintLayout>(ViewIds.clWithdraw)?.setOnClickListener(this)
        findCachedViewById<ConstraintLayout>(ViewIds.clChargeClaim)?.setOnClickListener(this)
        findCachedViewById<ConstraintLayout>(ViewIds.clChargeIdle)?.setOnClickListener(this)

        // Task info results from the view model are handled by TaskInfoHandler for this fragment's
        // lifetime.
        LiveDataBinder.observeResult(this, viewModel.taskInfo, TaskInfoHandler(this))
    }

    /**
     * Created on first access through a factory that needs requireContext, so it must first be
     * touched while the fragment is attached.
     */
    val viewModel by viewModels<TaskViewModel> {
        BridgeFactory.DEFAULT.createRequestTask(requireContext())
    }

    override fun initViews(savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached as T
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Plays a single 10 px dip and return, then a 10 px rise that reverses forever. The set's 1500
     * ms duration is applied to each child animator.
     */
    fun bounceAnimator(view: View): AnimatorSet {
        val set = AnimatorSet()
        val down = ObjectAnimator.ofFloat(view, "translationY", 0f, 10f, 0f)
        val up = ObjectAnimator.ofFloat(view, "translationY", 0f, -10f, 0f)
        up.repeatMode = ValueAnimator.REVERSE
        up.repeatCount = ValueAnimator.INFINITE
        set.duration = 1500
        set.playSequentially(down, up)
        return set
    }

    /**
     * Moves the image along a quadratic curve from start to end. When bool is false the control
     * point is the x midpoint at the start height: from (100,400) to (300,100) it is (200,400).
     * When true it is (startX+endX, (startY+endY-50)/2). Position runs over 700 ms while scale
     * goes 0.4, 1, 0 over 900 ms.
     */
    fun flyCoin(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        view: ImageView?,
        bool: Boolean
    ) {
        if (view == null) {
            return
        }
        view.visibility = View.VISIBLE
        val path = Path()
        path.moveTo(startX, startY)
        path.quadTo(
            (if (bool) startX + endX else (startX + endX) / 2),
            if (bool) (startY + endY - 50) / 2 else startY,
            endX,
            endY
        )
        val pathMeasure = PathMeasure(path, false)
        // The animated value is a distance along the path, from 0 to its full length.
        val va = ValueAnimator.ofFloat(0F, pathMeasure.length)
        va.duration = 700
        va.interpolator = LinearInterpolator()

        val va2 = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 1f, 0f).setDuration(900)
        val va3 = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 1f, 0f).setDuration(900)

        // Replaced on every call, so only the most recent coin's set is referenced for
        // cancellation.
        flyAnimator = AnimatorSet()
        flyAnimator?.play(va3)?.with(va2)?.with(va)

        flyAnimator?.start()

        va.addUpdateListener {
            val value = it.animatedValue as Float
            pathMeasure.getPosTan(value, floatPoint, null)
            view.translationX = floatPoint[0]
            view.translationY = floatPoint[1]
            // Alpha is endX divided by the distance travelled; for example, with endX 300 at
            // distance 600 it is 0.5.
            view.alpha = endX / value
        }
        va.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The image is hidden when the 700 ms position animator ends, before the 900 ms
                // scale finishes.
                view.visibility = View.GONE
            }
        })
    }

    /**
     * Turns two window locations into centers relative to the container, minus fixed offsets. With
     * from at (200,500), 100×100, and the container at (0,100), this gives startX = 200 + 50 - 110
     * = 140 and startY = 400 + 50 - 120 = 330. It then starts the fly chain at index 0.
     */
    fun measurePositions(from: View?, to: View?, view: ViewGroup?) {
        if (from == null || to == null || view == null) {
            return
        }
        val startValue = IntArray(2)
        from.getLocationInWindow(startValue)
        val endValue = IntArray(2)
        to.getLocationInWindow(endValue)
        val overList = IntArray(2)
        view.getLocationInWindow(overList)
        startX = (startValue[0] - overList[0] + from.width / 2 - 110).toFloat()
        startY = (startValue[1] - overList[1] + from.height / 2 - 120).toFloat()
        endX = (endValue[0] - overList[0] + to.width / 2 - 50).toFloat()
        endY = (endValue[1] - overList[1] + to.height / 2 - 75).toFloat()
        val msg = Message.obtain()
        msg.what = MSG_GRID
        msg.obj = 0
        mainHandlerLocal.sendMessage(msg)
    }

    /**
     * The six sign-day labels in grid order, used by updateClaimedCount.
     */
    var gridViews: ArrayList<TextView>? = null

    fun initGridViews() {
        // Each !! throws if the layout lacks that label, so setupViews requires all six.
        gridViews = arrayListOf(
            findCachedViewById<TextView>(ViewIds.tv_grid_num1)!!,
            findCachedViewById<TextView>(ViewIds.tv_grid_num2)!!,
            findCachedViewById<TextView>(ViewIds.tv_grid_num3)!!,
            findCachedViewById<TextView>(ViewIds.tv_grid_num4)!!,
            findCachedViewById<TextView>(ViewIds.tv_grid_line2_num1)!!,
            findCachedViewById<TextView>(ViewIds.tv_grid_line2_num2)!!
        )
    }

    /**
     * Opens the WalkBridge page and, when the context is an Activity, turns off the transition
     * animation.
     */
    fun showExchangeDialog() {
        ComponentLocator.getInstance(WalkBridge::class.java).openPage(attachedActivity)
        (context as? Activity)?.overridePendingTransition(0, 0)
    }

    var guideShown = false

    /**
     * Builds a bounce for each red packet that exists and starts both in a post on the sign card,
     * so they run after layout.
     */
    fun initAnimations() {
        findCachedViewById<ImageView>(ViewIds.ivRedPacket)?.also {
            firstBounce = bounceAnimator(it)
        }
        findCachedViewById<ImageView>(ViewIds.ivFloatRedPacket)?.also {
            secondBounce = bounceAnimator(it)
        }
        findCachedViewById<ConstraintLayout>(ViewIds.clSignCard)?.post {
            firstBounce?.start()
            secondBounce?.start()
        }
    }

    var guideVisible = false
    /**
     * Current charge coins; 0 means nothing has accrued, and initCoinState and claimChargeReward
     * show the tip text in that case.
     */
    var coinValue = 0f

    /**
     * Treats both the charging and full statuses as charging, and applies the result through the
     * main handler.
     */
    val batteryChannel = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isCharging = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                BatteryManager.BATTERY_STATUS_CHARGING -> true
                BatteryManager.BATTERY_STATUS_FULL -> true
                else -> false
            }
            MainHandler.getMainHandler().post {
                updateChargeState(isCharging)
            }
        }
    }

    /**
     * Needs the view: it caches the grid labels, starts the bounces, adds six hidden 100×150 px
     * coin images, starts the hourly countdown and then reads the charge state.
     */
    fun setupViews() {
        initGridViews()
        initAnimations()
        gridIcons.clear()
        for (i in 0..5) {
            gridIcons.add(DrawableIds.coinFly)
        }
        gridIcons.forEach { item ->
            val itemImage = ImageView(context)
            itemImage.setImageResource(item)
            itemImage.visibility = View.GONE
            gridViews2.add(itemImage)
            val params = ViewGroup.LayoutParams(100, 150)
            findCachedViewById<ConstraintLayout>(ViewIds.clCoinContainer)!!.addView(itemImage, params)
        }
        // The countdown always ends on the next full hour
        val nextRefreshtime = 1000 * 60 * 60L
        // Example: 20 minutes past the hour, the remainder is 20 minutes, so the countdown starts
        // at 40 minutes.
        val millis = nextRefreshtime - System.currentTimeMillis() % nextRefreshtime
        findCachedViewById<CountdownView>(ViewIds.countdownView)?.setOnCountdownEndListener {
            // Restarts from the recomputed remainder, so each cycle stays aligned to the clock
            // hour.
            val remaining = nextRefreshtime - System.currentTimeMillis() % nextRefreshtime
            findCachedViewById<CountdownView>(ViewIds.countdownView)?.start(remaining)
        }
        findCachedViewById<CountdownView>(ViewIds.countdownView)?.start(millis)
        initCoinState()
    }

    /**
     * Shows the stored charge value, or the tip text when it is 0. It then registers the battery
     * receiver and applies the current state once.
     */
    fun initCoinState() {
        coinValue = MmkvStore.accessor.getFloat("k_c_c_c", 0f)
        if (coinValue == 0f) {
            showCoinText(true, "充电瓜分10亿现金")
        } else {
            showCoinText(false, "")
            findCachedViewById<TextView>(ViewIds.tvChargeCoin)?.text = "+$coinValue"
        }
        val ifilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is sticky, so registering returns the latest battery intent at
        // once.
        val batteryStatus: Intent? = attachedActivity.registerReceiver(batteryChannel, ifilter)
        // A null intent makes status null, which counts as not charging.
        val status: Int? = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        val isCharging: Boolean =
            status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        findCachedViewById<ImageView>(ViewIds.ivBattery)?.post {
            // isInit forces the views to update even though the field still holds its default
            // false.
            updateChargeState(isCharging, true)
        }
    }

    /**
     * Starts from coinValue when it is non-zero, otherwise from the stored value (0 if none). It
     * always animates to 200 over 1,000,000 ms. Because the duration is fixed, starting at 100
     * still takes the full 1000 s, at half the rate of starting from 0.
     */
    fun startCoinCount() {
        val value = MmkvStore.accessor.getFloat("k_c_c_c", 0f)
        val currentValue = if (coinValue == 0f) {
            if (value == 0f) {
                0f
            } else {
                value
            }
        } else {
            coinValue
        }
        animateCount(currentValue, 200f, 1000 * 1000L) {
            // Reads back the two-decimal text, for example "37.25"; text that does not parse
            // resets the value to 0.
            coinValue = it.toFloatOrNull() ?: 0f
            // Reaching exactly 200 switches to the full tip instead of the number.
            if (coinValue == 200f) {
                showCoinText(true, "充电收益满了")
            } else {
                showCoinText(false, "")
                findCachedViewById<TextView>(ViewIds.tvChargeCoin)?.text = "+$it"
            }
        }
    }

    var progressAnimator: ObjectAnimator? = null
    /**
     * Only one counter runs at a time because any previous one is cancelled first. A Float endNum
     * gives two decimals ("%1$01.2f", so 12.3 shows as 12.30); any other Number gives none.
     */
    fun animateCount(startNum: Number, endNum: Number, duration: Long, callback: ((String) -> Unit)?) {
        coinAnimator?.cancel()
        coinAnimator = null
        coinAnimator = ValueAnimator.ofFloat(startNum.toFloat(), endNum.toFloat()).setDuration(duration)
        val format = "%1\$01.${if (endNum is Float) 2 else 0}f"
        coinAnimator?.interpolator = LinearInterpolator()
        coinAnimator?.addUpdateListener {
            val currentValue = it.animatedValue
            // ofFloat always yields Float values, so the check only skips the call when there is
            // no callback.
            if (currentValue is Float && callback != null) {
                // A fixed locale keeps '.' as the decimal separator, so toFloatOrNull can read the
                // text back in startCoinCount.
                val string = String.format(Locale.CHINA, format, currentValue)
                (callback)(string)
            }
        }
        coinAnimator?.start()
    }

    var coinAnimator: ValueAnimator? = null

    /**
     * true shows the tip text and hides the coin row; false does the reverse. An empty msg leaves
     * the previous tip text in place.
     */
    fun showCoinText(isText: Boolean, msg: String) {
        if (isText) {
            findCachedViewById<TextView>(ViewIds.tvChargeTip)?.visibility = View.VISIBLE
            findCachedViewById<LinearLayout>(ViewIds.llChargeCoin)?.visibility = View.GONE
        } else {
            findCachedViewById<TextView>(ViewIds.tvChargeTip)?.visibility = View.GONE
            findCachedViewById<LinearLayout>(ViewIds.llChargeCoin)?.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(msg)) {
            findCachedViewById<TextView>(ViewIds.tvChargeTip)?.text = msg
        }
    }

    /**
     * Refreshes the battery percentage on every call. The rest runs only when the charging state
     * changes, or when isInit is true.
     */
    fun updateChargeState(charging: Boolean, isInit: Boolean = false) {
        val batteryLevel = context?.let {
            (it.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        } ?: 0
        findCachedViewById<TextView>(ViewIds.tvBatteryLevel)?.text = "$batteryLevel%"
        if (!isInit && this.charging == charging) {
            return
        }
        this.charging = charging
        val chargeQuickView = findCachedViewById<ConstraintLayout>(ViewIds.clChargeClaim)
        if (charging) {
            chargeQuickView?.visibility = View.VISIBLE
            findCachedViewById<LottieAnimationView>(ViewIds.lottieCharging)?.visibility = View.VISIBLE
            findCachedViewById<ConstraintLayout>(ViewIds.clChargeIdle)?.visibility = View.GONE
        } else {
            chargeQuickView?.visibility = View.GONE
            findCachedViewById<LottieAnimationView>(ViewIds.lottieCharging)?.visibility = View.GONE
            findCachedViewById<ConstraintLayout>(ViewIds.clChargeIdle)?.visibility = View.VISIBLE
        }
        // While charging, the battery icon shows an animated drawable; otherwise the icon is
        // chosen by level.
        if (this.charging) {
            findCachedViewById<ImageView>(ViewIds.ivBattery)
                ?.setBackgroundResource(DrawableIds.batteryCharging)
            (findCachedViewById<ImageView>(ViewIds.ivBattery)?.background as? AnimationDrawable)?.start()
        } else {
            (findCachedViewById<ImageView>(ViewIds.ivBattery)?.background as? AnimationDrawable)?.stop()
            val currentLevel = context?.let {
                (it.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            } ?: 0
            val resIvBat = findCachedViewById<ImageView>(ViewIds.ivBattery)
            // The ranges are checked in order, so shared bounds fall to the lower bucket: 40 is
            // low, 60 is medium, 80 is high. 100, and anything outside 0..99, uses the full icon.
            when (currentLevel) {
                in 0..40 -> resIvBat?.setBackgroundResource(DrawableIds.batteryLow)
                in 40..60 -> resIvBat?.setBackgroundResource(DrawableIds.batteryMedium)
                in 60..80 -> resIvBat?.setBackgroundResource(DrawableIds.batteryHigh)
                in 80..99 -> resIvBat?.setBackgroundResource(DrawableIds.batteryAlmostFull)
                else -> resIvBat?.setBackgroundResource(DrawableIds.batteryFull)
            }
        }
        // Charging resumes the counter; discharging saves the value and stops it.
        if (charging) {
            startCoinCount()
        } else {
            PrefsHolder.prefs.setCoinCount(coinValue)
            coinAnimator?.cancel()
            coinAnimator = null
        }
    }
    /**
     * Shows balance, amount and percent, then slides the button by that share of the bar width:
     * 40% of 500 px gives 200 px. Before the bar is measured its width is 0, so the button stays
     * at 0.
     */
    fun refreshCoinUi() {
        findCachedViewById<TextView>(ViewIds.tvBalance)?.text =
            "余额:${WithdrawState.defaultValue} 金币"
        findCachedViewById<TextView>(ViewIds.tvAmount)?.text =
            "${WithdrawState.amount} 元"
        val percent: Int = WithdrawState.percent
        findCachedViewById<ProgressBar>(ViewIds.progressWithdraw)?.progress = percent
        val progressValue =
            percent.toFloat() * findCachedViewById<ProgressBar>(ViewIds.progressWithdraw)!!.measuredWidth / 100
        // Cancels the previous slide so two animators never drive the button at once.
        progressAnimator?.cancel()
        findCachedViewById<TextView>(ViewIds.tvProgress)?.text = "$percent%"
        findCachedViewById<Button>(ViewIds.btnProgress)?.also {
            progressAnimator = ObjectAnimator.ofFloat(it, "translationX", progressValue)
            progressAnimator?.start()
        }
    }

    /**
     * Preloads the pause page ad, then opens the seven-day dialog. rewarded is shared between the
     * two callbacks it builds.
     */
    fun showSevenDayDialog() {
        EventLogger.logEventWithInteger("home_7sign_click")
        val clickCount = Ref.DoubleRef()
        val adTag = Ref.ObjectRef<String>()
        adTag.element = ""
        val rewarded = Ref.IntRef()
        ComponentRegistry.getInstance(PageListener::class.java).preloadPausePageAd()
        val activity = attachedActivity
        val adClick = CoinResultHandler(clickCount, adTag, rewarded)
        val signResult = RedpkgResultAction(rewarded, this, clickCount, adTag)
        RewardDialog(
            activity,
            claimedCount,
            busy,
            SevenDayRewardLauncher(adClick, activity, signResult)
        ).show()
    }

    /**
     * Shows a loading dialog and restores the page. The claim itself happens when the listener
     * gets onTrackEvent.
     */
    fun claimChargeReward() {
        activity?.also {
            LoadingDialog(it).show()
        }
        ComponentLocator.getInstance(PageListener::class.java).restorePage(activity, object : NoOpPageListener() {
            override fun onTrackEvent(str: String?, str2: String?) {
                super.onTrackEvent(str, str2)
                coinAnimator?.cancel()
                coinAnimator = null
                val tempCoinValue = Ref.FloatRef()
                tempCoinValue.element = coinValue
                // Zeroes both the field and the stored value before restarting, so startCoinCount
                // begins at 0.
                coinValue = 0f
                PrefsHolder.prefs.setCoinCount(0f)
                if (charging) {
                    startCoinCount()
                } else {
                    showCoinText(true, "充电瓜分10亿现金")
                }
                // A positive value loads the withdraw info with that reward, for example 0.4
                // becomes 1 and 37.25 stays 37.25. A zero value goes down the other branch, gated
                // by the task panel.
                if (tempCoinValue.element > 0f) {
                    // Any positive reward is shown as at least 1
                    if (tempCoinValue.element < 1f) {
                        tempCoinValue.element = 1f
                    }
                    ComponentLocator.getInstance(SignRelationView::class.java).loadWithdrawInfo(
                        attachedActivity,
                        AdPositionType.CHARGE_RESULT,
                        null,
                        ReportSpecRewardsAction(tempCoinValue),
                        BindBalanceViewsAction(this@HomeCoinFragment)
                    )
                } else {
                    if (!ComponentLocator.getInstance(TaskPanelApi::class.java).canShowTask(attachedActivity)) return
                    ComponentLocator.getInstance(SignRelationView::class.java).loadWithdrawInfo(
                        attachedActivity,
                        AdPositionType.CHARGE_RESULT,
                        null,
                        SubmitOthersRelationAction(str, str2),
                        BindBalanceViewsAction(this@HomeCoinFragment)
                    )
                }
            }
        })
    }

    /**
     * Takes the first incentive entry's value, or 0 when any step is null or the list is empty. It
     * then flies coins from the battery icon to the balance text.
     */
    fun measureClaimReward(value: SignRelationTaskBean?) {
        PrefsHolder.prefs.recordNewUserDay()
        val amo = value?.promotion?.incentContents?.getOrNull(0)?.value ?: 0
        ComponentLocator.getInstance(SignRelationView::class.java).setSignStatus(amo)
        measurePositions(
            findCachedViewById<ImageView>(ViewIds.ivBattery),
            findCachedViewById<TextView>(ViewIds.tvBalance),
            findCachedViewById<ConstraintLayout>(ViewIds.clCoinContainer)
        )
    }

    /**
     * Marks the first count labels as claimed; count 3 marks labels 0 to 2. With only six labels,
     * 7 marks all six and swaps the card background.
     */
    fun updateClaimedCount(count: Int) {
        claimedCount = count
        val filledCount = if (count == 7) 6 else count
        for (index in 0 until filledCount) {
            gridViews?.get(index)?.text = "已领取"
        }
        if (count == 7) {
            findCachedViewById<ConstraintLayout>(ViewIds.clSignCard)?.background =
                ContextCompat.getDrawable(
                    attachedActivity,
                    DrawableIds.signCardDone
                )
        }
    }

    /**
     * Loads task info and derives the flags. initialized is 1 when the panel is ready or tasks are
     * enabled.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadTaskInfo()
        val apiServer = ComponentLocator.getInstance(TaskPanelApi::class.java)
        val isNewUser = apiServer.isLoading()
        val initialized: Int = (if (apiServer.isReady() || apiServer.isTaskEnabled()) {
            1
        } else {
            0
        })
        // Logs "new" or "not_new" from a second isLoading call.
        EventLogger.logEventWithLongs("new_user_reward", "${if (ComponentLocator.getInstance(TaskPanelApi::class.java).isLoading()) { "new" } else { "not_new" }}")
        TaskStatusHelper.defaultFlag = initialized
        val action = NewUserSignAction(this, if (isNewUser) 1 else 0, initialized, apiServer)
        // An existing user gets the action run at once. Otherwise the reward popup opens with the
        // action wrapped in OptionalAction as its close callback.
        if (!isNewUser) {
            action.invoke()
        } else {
            val clickCount = Ref.DoubleRef()
            val adTag = Ref.ObjectRef<String>()
            adTag.element = ""
            val activity = attachedActivity
            val adClick = ElementUpdater(clickCount, adTag)
            val adReward = TaskLoader(this, clickCount, adTag)
            val close = OptionalAction(action)
            RewardPopupDialog(
                activity,
                close,
                RewardClaimAction(adClick, activity, adReward, close)
            ).show()
        }
    }

}
