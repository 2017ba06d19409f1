/*
 * Shows a lottery wheel dialog that can be left only through its close button or a spin result.
 * onCreate logs a show event and calls initViews, which wires the buttons and fills the wheel with
 * eight prize labels. startSpin picks a target slot from balance, reward and date checks. When the
 * wheel reports its stop position, the dialog dismisses itself and opens either an exchange dialog
 * or a reward-task dialog, handing the caller's callback on. The callback is run directly only on
 * close.
 */
package app.task;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import analytics.events.EventLogger;
import app.text.base.page.PageListener;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.coin.model.TaskKey;
import app.coin.model.TaskPanelApi;
import app.coin.task.SignRelationView;
import app.coin.task.WithdrawState;
import app.dialog.CarouselView;
import app.main.res.ResourceIdsC;
import app.main.res.ResourceIdsD;
import app.storage2.MmkvStore;
import app.ui.decoration.dialog.BaseDialog;
import app.core.common.util.time.DateUtil;

public final class LotteryDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    /**
     * May be null. It is invoked on close, or passed on unchanged to the follow-up dialog that a
     * wheel result opens.
     */
    public final Function0<Unit> callback;
    /**
     * The three view fields stay null until initViews runs from onCreate, which is why each is
     * null-checked before use.
     */
    public ImageView closeButton;
    public final Context context;
    public ImageView spinButton;
    public CarouselView wheelView;

    public LotteryDialog(Context mContext, Function0<Unit> function0) {
        // With a non-null root, View.inflate attaches the layout to the new FrameLayout and
        // returns that frame, which is then passed to the base dialog.
        super(mContext, View.inflate(mContext, ResourceIdsD.dialogLottery, new FrameLayout(mContext)), -1, 0, 0, 24, null);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.callback = function0;
    }

    @Override // app.ui.decoration.BaseDialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the dialog, so it ends only through the close
        // button or a wheel result.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        initViews();
        EventLogger.logEventWithLongs("lottery_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
    }

    public final void initViews() {
        this.closeButton = (ImageView) findViewById(ResourceIdsC.ivLotteryClose);
        this.spinButton = (ImageView) findViewById(ResourceIdsC.ivLotterySpin);
        this.wheelView = (CarouselView) findViewById(ResourceIdsC.lotteryWheel);
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(view -> onCloseClick(this, view));
        }
        ImageView imageView2 = this.spinButton;
        if (imageView2 != null) {
            imageView2.setOnClickListener(view -> onSpinClick(this, view));
        }
        CarouselView carouselView = this.wheelView;
        if (carouselView != null) {
            carouselView.setOnItemListener(new CarouselView.OnItemListener() {
                @Override // app.dialog.CarouselView.OnItemListener
                public void onItemChanged(int pos) {
                    // The dialog dismisses first, then opens the next dialog with the same
                    // callback instead of invoking the callback here.
                    LotteryDialog.this.dismiss();
                    // Position 5 is the only target startSpin picks for an eligible user, and it
                    // leads to the exchange dialog. Any other position opens the reward task.
                    if (pos == 5) {
                        ComponentLocator.instance.getInstance(SignRelationView.class).showExchangeDialog(LotteryDialog.this.context, LotteryDialog.this.callback);
                    } else {
                        ComponentLocator.instance.getInstance(SignRelationView.class).showRewardTask(LotteryDialog.this.context, LotteryDialog.this.callback);
                    }
                }

                @Override // app.dialog.CarouselView.OnItemListener
                public void onClick() {
                    // A tap on the wheel itself logs the same event as the spin button and starts
                    // a spin.
                    EventLogger.logEventWithInteger$default("lottery_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
                    LotteryDialog.this.startSpin();
                }
            });
        }
        CarouselView carouselView2 = this.wheelView;
        if (carouselView2 != null) {
            // The labels are added in wheel order. startSpin can pick index 2 or 6, which both
            // hold "???元", or index 5, which holds "0.3元".
            ArrayList<TaskKey> arrayList = new ArrayList<>();
            arrayList.add(new TaskKey("0.1元", -1));
            arrayList.add(new TaskKey("20元", -1));
            arrayList.add(new TaskKey("???元", 0));
            arrayList.add(new TaskKey("0.2元", -1));
            arrayList.add(new TaskKey("1.0元", -1));
            arrayList.add(new TaskKey("0.3元", 0));
            arrayList.add(new TaskKey("???元", 1));
            arrayList.add(new TaskKey("10元", -1));
            carouselView2.setData(arrayList);
        }
    }

    /**
     * Steps run in this order: dismiss, preload the page ad, run the callback if present, then
     * store true under the flag key.
     */
    public static final void onCloseClick(LotteryDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EventLogger.logEventWithInteger$default("lottery_close_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        dialog.dismiss();
        ComponentRegistry.instance.get(PageListener.class).preloadShowPageAd();
        Function0<Unit> function0 = dialog.callback;
        if (function0 != null) {
            function0.invoke();
        }
        PrefsHolder.Prefs prefs = PrefsHolder.prefs;
        MmkvStore.accessor.put("h_p_d_s", true);
    }

    public static final void onSpinClick(LotteryDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EventLogger.logEventWithInteger$default("lottery_button_click", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131070, null);
        dialog.startSpin();
    }

    /**
     * Slot 5 requires all three conditions: a default value of at least 3000.0, hasReward()
     * returning true, and notToday. For example, "3500" with a reward and intervalMillis 0 gives
     * target 5, while "2999" gives 2 or 6 at random.
     */
    public final void startSpin() {
        long intervalMillis = ComponentLocator.instance.getInstance(TaskPanelApi.class).getIntervalMillis();
        // This is true when no time is stored (0) or when the stored time does not fall on today.
        boolean notToday = !(intervalMillis != 0L && DateUtil.isToday(intervalMillis));
        int target;
        // parseDouble throws NumberFormatException if the default value is not a numeric string.
        if (!(Double.parseDouble(WithdrawState.INSTANCE.getDefaultValue()) >= 3000.0)
                || !ComponentLocator.instance.getInstance(TaskPanelApi.class).hasReward() || !notToday) {
            // Not eligible for slot 5: stop on one of two other slots at random
            int pick = new Random().nextInt(2);
            if (pick == 0) {
                target = 2;
            } else if (pick == 1) {
                target = 6;
            } else {
                return;
            }
        } else {
            target = 5;
        }
        CarouselView carouselView = this.wheelView;
        if (carouselView == null) {
            return;
        }
        carouselView.startScrolling(target);
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
    }
}
