/*
 * Shows a seven-day reward dialog and handles claims for it. onCreate binds the day cells, tags
 * each clickable view with a day number and marks the first claimedCount cells as claimed. A click
 * on a cell or the main button goes through onClick, which checks whether the task panel may show
 * a task and whether the tagged day is open. The first accepted click sets isClaiming, shows a
 * pending message and passes an AdLoadListener that wraps a LevelChooseCallback to
 * PageListener.pausePage. Closing the dialog asks PageListener to preload its pause-page ad.
 */
package app.task

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.events.EventLogger
import app.text.base.page.PageListener
import app.component.registry.ComponentRegistry
import app.component.registry.ComponentRegistry as ServiceRegistry
import app.device.ids.AppContext
import app.coin.model.TaskPanelApi
import app.main.res.ResourceIdsC
import app.main.res.ResourceIdsD
import app.ui.decoration.dialog.BaseDialog
import app.ui.decoration.dialog.LoadingDialog as MessageDialog
import app.util2.ToastShower

/**
 * The layout is inflated into a new FrameLayout parent. sequential decides whether the open day is
 * claimedCount itself or claimedCount + 1.
 */
class RewardDialog(
    val mContext: Context,
    val claimedCount: Int,
    val sequential: Boolean,
    val callback: (rewardAmount: Double, rewardType: String, dayIndex: Int) -> Unit
) : BaseDialog(
    mContext,
    View.inflate(mContext, ResourceIdsD.rewardDialogLayout, FrameLayout(mContext)),
    -1
), View.OnClickListener {

    /**
     * Holds the seven day TextViews in day order, and stays null until bindViews runs.
     */
    var gridViews: ArrayList<TextView>? = null
    /**
     * This is set on the first accepted claim. Nothing in this class sets it back to false, so
     * later clicks skip both the pending dialog and pausePage.
     */
    var isClaiming = false

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            ResourceIdsC.taskNativeAdContainer,
            ResourceIdsC.dialogBottomBanner,
            ResourceIdsC.nativeAdTagView,
            ResourceIdsC.memberBenefitsTitle,
            ResourceIdsC.coinBalanceLabel,
            ResourceIdsC.mascotCharacterFemale,
            ResourceIdsC.tagQuestCard,
            ResourceIdsC.missionEntryButton -> {
                // 点击了7个格子或按钮中的任一个
                if (!ServiceRegistry.get(TaskPanelApi::class.java).canShowTask(mContext)) {
                    return
                }
                // This reads the tag set in bindViews: 1 to 7 for the cells, or the open day for
                // the button.
                val tagIndex = view!!.tag as Int
                // For example, with claimedCount = 2, sequential mode accepts tags up to 2 and
                // rejects 3, while non-sequential mode accepts up to 3. Days that are already
                // claimed also pass this check, and the button's own tag always passes.
                if ((sequential && tagIndex > claimedCount) || (!sequential && tagIndex > claimedCount + 1)) {
                    ToastShower.showToast(AppContext.getContext(), "还未到时间，请等待", 0)
                    return
                }
                // The pending message shows only for the first accepted click.
                if (!isClaiming) {
                    // 显示发放中的对话框
                    MessageDialog(mContext, "奖励正在发放中", OptionalAction(null)).show()
                }
                EventLogger.logEventWithValue("back_7sign_click")
                
                // The callback is built on every accepted click, but it is handed on only when no
                // claim is running.
                val rewardCallback = LevelChooseCallback(this, tagIndex)
                if (!isClaiming) {
                    isClaiming = true
                    // If the context is not an Activity, isClaiming is still set but pausePage is
                    // never called.
                    if (mContext is Activity) {
                        // 交给页面监听器处理
                        ComponentRegistry.get(PageListener::class.java).pausePage(
                            mContext, AdLoadListener(this, rewardCallback)
                        )
                    }
                }
            }
            ResourceIdsC.taskNavBackButton -> {
                // 关闭当前窗口
                dismiss()
            }
        }
    }

    /**
     * 弹窗初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the loop below, which reads gridViews.
        bindViews()
        setCanceledOnTouchOutside(false)
        // 已领取的天数显示为已领取
        for (i in 0 until claimedCount) {
            // claimedCount must be at most 7, since get(i) on the seven-item list would throw for
            // a larger index.
            val textView = gridViews?.get(i)
            textView?.setText("已领取")
        }

        // 绑定按钮点击事件
        findViewById<ConstraintLayout>(ResourceIdsC.taskNativeAdContainer)?.setOnClickListener(this)
        // The seven cells and the main button all lead to the same claim path in onClick, where
        // the close button is told apart by its id.
        findViewById<ConstraintLayout>(ResourceIdsC.dialogBottomBanner)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(ResourceIdsC.nativeAdTagView)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(ResourceIdsC.memberBenefitsTitle)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(ResourceIdsC.coinBalanceLabel)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(ResourceIdsC.mascotCharacterFemale)?.setOnClickListener(this)
        findViewById<ConstraintLayout>(ResourceIdsC.tagQuestCard)?.setOnClickListener(this)
        findViewById<ImageView>(ResourceIdsC.missionEntryButton)?.setOnClickListener(this)
        findViewById<ImageView>(ResourceIdsC.taskNavBackButton)?.setOnClickListener(this)
    }

    /**
     * 绑定视图并设置标签
     */
    fun bindViews() {
        // 绑定7个天数的文本
        gridViews = arrayListOf<TextView>(
            findViewById(ResourceIdsC.tv_grid_num1),
            findViewById(ResourceIdsC.tv_grid_num2),
            findViewById(ResourceIdsC.tv_grid_num3),
            findViewById(ResourceIdsC.tv_grid_num4),
            findViewById(ResourceIdsC.tv_grid_line2_num1),
            findViewById(ResourceIdsC.tv_grid_line2_num2),
            findViewById(ResourceIdsC.tv_grid_line2_num3)
        )

        // 设置7个格子的标签（点击时用于判断天数）
        findViewById<ConstraintLayout>(ResourceIdsC.taskNativeAdContainer)?.tag = 1
        // Each cell's tag is its day number, which onClick compares with claimedCount.
        findViewById<ConstraintLayout>(ResourceIdsC.dialogBottomBanner)?.tag = 2
        findViewById<ConstraintLayout>(ResourceIdsC.nativeAdTagView)?.tag = 3
        findViewById<ConstraintLayout>(ResourceIdsC.memberBenefitsTitle)?.tag = 4
        findViewById<ConstraintLayout>(ResourceIdsC.coinBalanceLabel)?.tag = 5
        findViewById<ConstraintLayout>(ResourceIdsC.mascotCharacterFemale)?.tag = 6
        findViewById<ConstraintLayout>(ResourceIdsC.tagQuestCard)?.tag = 7

        // 设置按钮的标签（当前可领取的天数）
        if (sequential) {
            // In sequential mode the open day equals claimedCount; otherwise it is the day after.
            findViewById<ImageView>(ResourceIdsC.missionEntryButton)?.tag = claimedCount
        } else {
            findViewById<ImageView>(ResourceIdsC.missionEntryButton)?.tag = claimedCount + 1
        }
    }

    init {
        // 广告加载失败的提示，只创建，不调用
        val onAdLoadFailed = {
            ToastShower.showToast(AppContext.getContext(), "广告加载失败，\n重新点击尝试", 0)
        }
    }
    
    /**
     * 关闭时通知页面监听器
     */
    override fun dismiss() {
        super.dismiss()
        // This runs after the dialog is dismissed, on every close path, including the close
        // button.
        ComponentRegistry.get(PageListener::class.java).preloadPausePageAd()
    }

}
