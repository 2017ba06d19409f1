/*
 * Runs a wallet screen that shows withdrawal tiers, balance text and two one-time guide bubbles,
 * and routes taps to dialogs provided by located components. onViewCreated wires the clicks,
 * registers with EventBus and observes the view model; each Success result stores withdrawEntity
 * and maps its daily entries into WithdrawItemBean rows for WalletAdapter. A row tap goes through
 * onItemChildClick to tryWithdraw, which compares a per-card amount with the tier and opens either
 * a sign dialog or a redeem dialog. Two stored MMKV flags decide which guide bubble shows, and the
 * first bubble can chain into the second. The EventBus registration and the view cache are both
 * released in onDestroyView.
 */
package app.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.viewModels;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.tools.runDelayedWithLifecycle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.base.R;
import app.storage2.MmkvStore;
import app.util2.ToastShower;
import app.anim.HeartAnimations;
import app.ui.decoration.dialog.LoadingDialog;
import app.ui.info.base.fragment.LazyLoadFragment;
import app.common.base.widget.guide.GuideBuilder;
import bridge.walk.factory.BridgeFactory;
import app.livedata.LiveDataBinder;
import analytics.events.EventLogger;
import app.analytics.events.ScreenUtils;
import app.coin.model.TaskPanelApi;
import app.coin.task.SignRelationView;
import app.coin.task.WithdrawState;
import app.core.coin.task.position.AdPositionType;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.text.base.page.PageListener;
import app.common.service.record.WithdrawRecordApi;
import app.text.base.lifecycle.ActivityStack;

class WalletFragment : LazyLoadFragment() {

    /**
     * The ViewModel is scoped to this fragment and built by the factory that BridgeFactory
     * returns; requireContext throws if the delegate is first read before attach, and here it is
     * first read in onViewCreated.
     */
    val viewModel by viewModels<WalletViewModel>({ this }) {
        BridgeFactory.DEFAULT.createRequestTask(requireContext())
    }

    /**
     * Two separate progress dialogs, each created on first use and then reused: loadingDialog by
     * onClickEarnCoins and withdrawDialog by onBalanceClick.
     */
    @JvmField var loadingDialog: LoadingDialog? = null
    @JvmField var withdrawDialog: LoadingDialog? = null

    /**
     * Set only from a Success result of walletState; while it is null, tryWithdraw does nothing,
     * so taps before the first load are ignored.
     */
    private var withdrawEntity: WithdrawEntity? = null
    /**
     * Set to true before the redeem dialog opens; ResetFlagAction clears it when the dialog's progress
     * ends, so a second tap while it runs opens no second redeem dialog.
     */
    @JvmField var isRequesting = false
    private var adapter: WalletAdapter? = null
    /**
     * True when the first guide has already been stored as shown but the second has not; every
     * Success result then schedules the second guide.
     */
    private var shouldShowGuide = false
    private var guideAnchor: View? = null
    /**
     * Invoked by onEarnButtonClick after the page is optionally hidden.
     */
    @JvmField var onDismissCallback: (() -> Unit)? = null
    /**
     * Updated through the WalletAdapter callback; it gates hidePage in onEarnButtonClick and is
     * passed as the last argument to loadTaskPanel.
     */
    private var isEligible = false

    override fun getLayoutResId(): Int {
        return R.layout.fragment_wallet
    }

    /**
     * Left empty; all view wiring happens in onViewCreated, where the view exists.
     */
    override fun initViews(savedInstanceState: Bundle?) {
    }

    /**
     * Stores the created page view in guideAnchor, which showGuidePage reuses; if showGuidePage is
     * called first, it passes a null anchor.
     */
    fun attachGuideView() {
        guideAnchor = ComponentRegistry.get(PageListener::class.java).createPageView(context)
        ComponentRegistry.get(PageListener::class.java).canShowPageIn(context, activity, guideAnchor)
    }

    fun showGuidePage() {
        ComponentRegistry.get(PageListener::class.java).canShowPage(activity, guideAnchor)
    }

    /**
     * Stops the page and ad work, then stops the heart animation loop started in onViewCreated,
     * unregisters the EventBus subscriber registered there, and clears the view cache last so the
     * lookup at the animation step can still hit the cache.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ComponentRegistry.get(PageListener::class.java).releaseClosePageAd()
        ComponentRegistry.get(PageListener::class.java).pausePage()
        ComponentRegistry.get(PageListener::class.java).releaseClosePageAd()
        ComponentRegistry.get(PageListener::class.java).destroyPage()
        ComponentRegistry.get(PageListener::class.java).stopPage()
        val animView = getCachedView<TextView>(R.id.btnBalanceLiveFragment)
        animView?.let { HeartAnimations.stopHeartAnimLoop(it) }

        EventBus.getDefault().unregister(this)
        clearViewCache()
    }

    /**
     * 点击领取红包
     */
    fun startWithdraw() {
        // Returns silently when the fragment is detached.
        val context = context ?: return

        // These locals are captured by the callbacks: the second callback fills them and the third
        // submits them, so the submit sends the initial values if it runs before the second
        // callback.
        var value = 0.0
        var r1 = ""
        ComponentLocator.getInstance(TaskPanelApi::class.java).loadTaskPanel(context,
            AdPositionType.WALLET_RED_PACKAGE,
            {
                // Coin tasks are requested only when the task panel reports them enabled.
                if (ComponentLocator.getInstance(TaskPanelApi::class.java).isTaskEnabled) {
                    ComponentLocator.getInstance(TaskPanelApi::class.java)
                        .requestCoinTasks(getAttachedActivity()) { }
                }
            },
            { d, r ->
                value = d
                r1 = r
            },
            {
                ComponentLocator.getInstance(SignRelationView::class.java)
                    .submitSignRelation("task_for_others", value, r1, SignRewardUpdater.INSTANCE)
            },
            {
            }, isEligible
        )
    }

    /**
     * Loads withdraw info for an ad position; only the middle callback carries data, a
     * ReportTaskAction holding the tier level and amount.
     */
    fun startWithdrawRequest(
        context: Context,
        level: String,
        amount: String,
        adPosition: AdPositionType
    ) {
        ComponentLocator.getInstance(SignRelationView::class.java).loadWithdrawInfo(context, adPosition,
            EmptyAction.INSTANCE, ReportTaskAction(level, amount), NoOpAction.INSTANCE)
    }

    /**
     * 提现信息
     */
    fun openWithdrawInfo(view: View) {
        ComponentLocator.getInstance(WithdrawRecordApi::class.java).openPage(view.context)
    }

    /**
     * 点击Item子项
     */
    fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // With no remaining count (zero or below), only a toast shows; otherwise the tapped item
        // is cast, and items that are not WithdrawItemBean are ignored.
        if (WithdrawState.maxCount <= 0) {
            ToastShower.showToast(view.context, getString(R.string.mine_has_no_left_count), 0)
        } else {
            val item = adapter.getItem(position)
            val itemBean = item as? WithdrawItemBean
            itemBean?.run {
                tryWithdraw(this)
            }
        }
    }

    fun onEarnButtonClick(view: View) {
        if (isEligible) {
            ComponentRegistry.get(PageListener::class.java).hidePage(
                ActivityStack.getInstance().getActivity(
                    ComponentLocator.getInstance(TaskPanelApi::class.java).viewClass
                ),
                null
            )
        }
        onDismissCallback?.invoke()
    }

    /**
     * Passed to showSignDialog as its close callback; it resumes the page only while an activity
     * is attached.
     */
    private fun onWithdrawDialogClose(closed: Boolean = false) {
        activity?.let {
            ComponentRegistry.get(PageListener::class.java).resumePage(it, null)
        }
    }

    /**
     * Passed to showSignDialog as its earn-coins handler; when a task can show, it displays the
     * lazily created loadingDialog and hands the sign dialog and this fragment to
     * WithdrawDialogListener through recyclePage.
     */
    private fun onClickEarnCoins(dialog: Dialog) {
        if (ComponentLocator.getInstance(TaskPanelApi::class.java).canShowTask(context)) {
            activity?.let {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(it)
                }
                loadingDialog?.show()

                ComponentRegistry.get(PageListener::class.java).recyclePage(
                    it, WithdrawDialogListener(dialog, this)
                )
            }
        }
    }

    /**
     *
     * 尝试提现
     */
    fun tryWithdraw(it: WithdrawItemBean) {
        // The per-card amount is defaultValue parsed as a double and divided by maxCount, and the
        // tier is level in hundredths. Example: defaultValue "3.00" and maxCount 3 give 1.0, and
        // level 150 gives 1.5; because 1.0 < 1.5, the sign dialog opens instead of the redeem
        // dialog.
        withdrawEntity?.let { _ ->
            val maxCardCount = WithdrawState.maxCount
            val itemAmount = WithdrawState.defaultValue.toDouble() / maxCardCount
            val itemLevel = it.level / 100.0
            this.context?.let { context ->
                if (itemAmount < itemLevel) {
                    ComponentRegistry.get(PageListener::class.java).preloadRecyclePageGroupAd()
                    ComponentRegistry.get(PageListener::class.java).releaseHidePageGroupAd()
                    EventLogger.logSimpleEvent("not_enough_show")
                    ComponentLocator.getInstance(SignRelationView::class.java).showSignDialog(
                        context, ::onWithdrawDialogClose, ::onClickEarnCoins
                    )
                } else {
                    // The redeem path: isRequesting stays true from here until ResetFlagAction
                    // clears it, so repeated taps are dropped.
                    ComponentRegistry.get(PageListener::class.java).preloadSavePageAd()
                    val levelId = it.level_id
                    val level = it.level
                    this.context?.let { it1 ->
                        if (!isRequesting) {
                            isRequesting = true
                            ComponentLocator.getInstance(SignRelationView::class.java).showRedeemDialog(it1, itemLevel,
                                ShowWithdrawDialogAction(this, levelId, level, itemLevel),
                                ResetFlagAction(this, levelId, level, itemLevel))
                        }
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logSimpleEvent("wallet_show")

        // Each click target is looked up through the cache; a missing view simply gets no
        // listener.
        getCachedView<ImageView>(R.id.ivTopRightHelpLiveFragment)?.setOnClickListener {
            onEarnButtonClick(it)
        }
        getCachedView<TextView>(R.id.tvReminderMarqueeLiveFragment)?.setOnClickListener {
            startWithdraw()
        }
        getCachedView<TextView>(R.id.btnBalanceLiveFragment)?.setOnClickListener {
            onBalanceClick(it)
        }
        getCachedView<TextView>(R.id.tvWithdrawRuleLiveFragment)?.setOnClickListener {
            onLegendClick(it)
        }
        getCachedView<TextView>(R.id.btnActionLiveFragment)?.setOnClickListener {
            openWithdrawInfo(it)
        }
        getCachedView<RecyclerView>(R.id.rvWithdrawListLiveFragment)?.let {
            // The adapter reports eligibility through this lambda, which keeps isEligible current
            // for the other handlers.
            val walletAdapter = WalletAdapter {
                isEligible = it
            }
            adapter = walletAdapter
            walletAdapter.setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
            it.adapter = walletAdapter
            // Every item except the one at adapter position 0 gets a 10dp top offset, so the gaps
            // fall only between rows.
            it.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val adapterPosition = parent.getChildAdapterPosition(view)
                    if (adapterPosition != 0) {
                        outRect.top = ScreenUtils.dpToPx(10)
                    }
                }
            })
        }

        // If the first guide was never shown, it is scheduled now; otherwise, if the second was
        // never shown, it waits for data, because it anchors on the adapter's action button.
        if (!MmkvStore.getBoolean("m_i_s_w_g_1", false)) {
            scheduleGuide()
        } else {
            if (!MmkvStore.getBoolean("m_i_s_w_g_2", false)) {
                shouldShowGuide = true
            }
        }
        // Registered here and unregistered in onDestroyView, so onUserDataUpdate only runs while
        // the view exists.
        EventBus.getDefault().register(this)
        LiveDataBinder.observeResult(this, viewModel.walletState) {
            // Loading and Error results leave the current screen unchanged.
            if (it is GenericResult.Loading || it is GenericResult.Error) {

            } else if (it is GenericResult.Success<*>) {
                val data = it.data
                withdrawEntity = data as? WithdrawEntity
                withdrawEntity?.let {
                    getCachedView<TextView>(R.id.tvIncomeCountLiveFragment)?.text =
                        String.format(
                            getString(R.string.mine_top_wallet_item_withdraw_count),
                            WithdrawState.maxCount.toString()
                        )
                    val balance = WithdrawState.defaultValue
                    // A null status yields a null list for setList. Each daily entry becomes a row
                    // whose last flag is true when WithdrawState.extras has a key equal to its
                    // level_id as a string.
                    val dailyData = it.status?.let { status ->
                        status.withdrawInfo.daily.map { item ->
                            item.run {
                                val descText = desc
                                val level = level_id
                                val amountText = item.level
                                WithdrawItemBean(descText, level, amountText, WithdrawState.extras?.get(level.toString()) != null)
                            }
                        }
                    }
                    adapter?.setList(dailyData)
                    if (shouldShowGuide) {
                        showWithdrawGuide()
                    }

                    getCachedView<TextView>(R.id.tvBackgroundDescLiveFragment)?.text = balance

                    getCachedView<TextView>(R.id.tvRedPackageAmountLiveFragment)?.text =
                        String.format(
                            getString(R.string.mine_top_red_package_price),
                            WithdrawState.amount
                        )
                }
            }
        }
        // Loading starts only after the observer is attached, so the first result reaches it.
        viewModel.loadRedPackageData()
        // The heart animation starts after 300 ms through a lifecycle-bound delay and is stopped
        // again in onDestroyView.
        runDelayedWithLifecycle(300) {
            val animView = getCachedView<TextView>(R.id.btnBalanceLiveFragment)
            animView?.let { HeartAnimations.`playHeartAnimLoop$default`(it, 0L, null, 3, null) }
        }
    }

    /**
     * Posting defers the bubble until the marquee view has been laid out, so the anchor has a size
     * and position.
     */
    fun scheduleGuide() {
        getCachedView<TextView>(R.id.tvReminderMarqueeLiveFragment)?.let {
            it.post {
                showGuideBubble(it, this)
            }
        }
    }

    /**
     * onShow stores the first flag, so the bubble shows once. The first button dismisses it, shows
     * the second guide and starts the withdraw flow; the second button shows the second guide only
     * if that guide's flag is still unset.
     */
    fun showGuideBubble(it: TextView, fragment: WalletFragment) {
        GuideBuilder().apply {
            setAnchor(it)
            setWidth(200)
            setOffset(20)
            setCancelable(false)
            setStepCallback(object : GuideBuilder.Listener {
                override fun onDismiss() {

                }

                override fun onShow() {
                    EventLogger.logSimpleEvent("wallet_guide1_show")
                    MmkvStore.put("m_i_s_w_g_1", true)
                    ComponentRegistry.get(PageListener::class.java).preloadInitPageViewGroupAd()
                }

            })
            setViewFactory(LoadingAnimationConfig())
        }
            .build()
            .run {
                setOnAction { btn1, btn2 ->
                    when {
                        btn1 != null -> {
                            EventLogger.logEvent("wallet_guide1_receive_redpkg_click")
                            dismiss()
                            fragment.showWithdrawGuide()
                            fragment.startWithdraw()
                        }
                        btn2 != null -> {
                            EventLogger.logEvent("wallet_guide1_receive_redpkg_know_click")
                            dismiss()
                            if (!MmkvStore.getBoolean("m_i_s_w_g_2", false)) {
                                fragment.showWithdrawGuide()
                            }
                        }
                    }
                }
                setOnDismiss {
                    EventLogger.logEvent("wallet_guide1_receive_redpkg_bs_click")
                }
                fragment.activity?.let { show(it) }
            }
    }

    /**
     * Runs after 200 ms and only if the adapter exposes an action button; its onShow stores the
     * second flag, so later launches skip it.
     */
    fun showWithdrawGuide() {
        runDelayedWithLifecycle(200) {
            adapter?.actionButton?.let {
                GuideBuilder().apply {
                    setAnchor(it)
                    setWidth(200)
                    setOffset(20)
                    setCancelable(false)
                    setStepCallback(object : GuideBuilder.Listener {
                        override fun onDismiss() {

                        }

                        override fun onShow() {
                            EventLogger.logSimpleEvent("wallet_guide2_withdraw_show")
                            MmkvStore.put("m_i_s_w_g_2", true)
                        }

                    })
                    setViewFactory(ShakeLoadingView())
                }
                    .build()
                    .run {
                        setOnAction { btn1, btn2 ->
                            when {
                                btn1 != null -> {
                                    EventLogger.logEvent("wallet_guide2_withdraw_click")
                                    // The first button tries to withdraw the first row. An action
                                    // with neither button set returns without dismissing the
                                    // bubble.
                                    if (adapter?.data?.isEmpty() != true) {
                                        this@WalletFragment.tryWithdraw(adapter!!.data[0])
                                    }
                                }
                                btn2 != null -> {
                                    EventLogger.logEvent("wallet_guide2_withdraw_know_click")
                                }
                                else -> return@setOnAction
                            }
                            this.dismiss()
                        }
                        setOnDismiss {
                            EventLogger.logEvent("wallet_guide2_withdraw_bs_click")
                        }
                        this@WalletFragment.activity?.let { show(it) }
                    }
            }
        }
    }

    /**
     * Delivered on the main thread; the event object is not read, and the text comes from the
     * static WithdrawState. Example: defaultValue "5.0" and maxCount 2 show 2.5, while maxCount 0
     * shows WithdrawState.amount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDataUpdate(userData: WithdrawState) {
        getCachedView<TextView>(R.id.tvIncomeCountLiveFragment)?.text = String.format(
            getString(R.string.mine_top_wallet_item_withdraw_count),
            WithdrawState.maxCount.toString()
        )
        getCachedView<TextView>(R.id.tvBackgroundDescLiveFragment)?.text = WithdrawState.defaultValue

        getCachedView<TextView>(R.id.tvRedPackageAmountLiveFragment)?.text = String.format(
            getString(R.string.mine_top_red_package_price),
            if (WithdrawState.maxCount > 0) WithdrawState.defaultValue.toDouble() / WithdrawState.maxCount
            else WithdrawState.amount
        )
    }

    /**
     * Only successful lookups are cached, so a view not found yet is looked up again on the next
     * call; the cast is unchecked, so a wrong T fails where the caller uses the result.
     */
    fun <T : View> getCachedView(id: Int): T? {
        var view = viewCache6[id]
        if (view == null) {
            view = getView()?.findViewById<View>(id)
            if (view != null) {
                viewCache6[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T?
    }

    private var viewCache6 = mutableMapOf<Int, View>()

    override fun clearViewCache() {
        viewCache6.clear()
    }

    @JvmField var pendingRefresh = false

    /**
     * 提现按钮点击
     */
    fun onBalanceClick(view: View) {
        // The dialog and savePage run only when canShowTask allows it; the dialog is created once
        // and reused, and WithdrawDialogCallback receives this fragment.
        if (ComponentLocator.getInstance(TaskPanelApi::class.java).canShowTask(context)) {
            context?.let {
                if (withdrawDialog == null) {
                    withdrawDialog = LoadingDialog(it)
                }
                withdrawDialog?.show()
            }
            ComponentRegistry.get(PageListener::class.java)
                .savePage(activity, WithdrawDialogCallback(this))
        }
    }

    /**
     * 图例
     */
    fun onLegendClick(view: View) {
        // Shown with the child fragment manager under the tag "LegendFragment".
        WithdrawDialogFragment().show(childFragmentManager, "LegendFragment")
    }
}
