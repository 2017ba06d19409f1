/*
 * Shows a sign reward dialog that can't be cancelled, logs a show event and starts a six-second
 * countdown ticking each second. It fills a progress bar from the weekly popup limit and the
 * withdraw threshold. Its close button stops the countdown and, when the task panel allows, hands
 * a reward flow to the page listener behind a loading dialog. The finish method dismisses before
 * calling back, so page cleanup and timer cancellation happen before onSuccess or onFailure runs.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.events.EventLogger;
import app.coin.task.WithdrawState;
import app.text.base.page.PageListener;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import app.coin.model.TaskPanelApi;
import app.core.ui.res.LayoutIds;
import app.core.ui.res.ResourceIds;
import app.util2.ToastShower;
import app.ui.decoration.dialog.BaseDialog;
import app.ui.decoration.dialog.LoadingDialog;
import app.device.ids.AppContext;

public final class SignRewardDialog extends BaseDialog {
   public final Context context;
   public final Function0<Unit> onSuccess;
   public final Function2<Double, String, Unit> onFailure;
   public View view;
   /**
    * Holds the live countdown, or null before show and after dismiss or showRewardDialog have
    * cancelled it.
    */
   public CountdownTimer countDownTimer;

   public SignRewardDialog(Context context, int mode, Function0<Unit> onSuccess, Function2<? super Double, ? super String, Unit> onFailure) {
      super(context, View.inflate(context, LayoutIds.dialogSignReward, new FrameLayout(context)), -1, 0, 0, 24, null);
      this.context = context;
      this.onSuccess = onSuccess;
      this.onFailure = (Function2<Double, String, Unit>) onFailure;
   }

   public static final void onCloseClicked(SignRewardDialog dialog, View view) {
      dialog.showRewardDialog();
   }

   /**
    * Passing true takes the success branch of finish, so the 0.0 and the empty ritId are never
    * delivered.
    */
   public static final void onFinishClicked(SignRewardDialog dialog, View view) {
      dialog.finish(true, 0.0, "");
   }

   public static final void onMoreTasksClicked(SignRewardDialog dialog, View view) {
      // With a reward available, a lottery dialog opens and calls back into updateProgress so the
      // bar reflects any change. Otherwise only a toast is shown, using the application context
      // rather than the dialog's.
      if (ComponentLocator.instance.getInstance(TaskPanelApi.class).hasReward()) {
         Context context = dialog.context;
         final class RefreshProgressAction extends Lambda implements Function0 {
            RefreshProgressAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               dialog.updateProgress();
               return Unit.INSTANCE;
            }
         }
         RefreshProgressAction action = new RefreshProgressAction();
         new LotteryDialog(context, action).show();
      } else {
         Context context = AppContext.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "getContext()");
         ToastShower.showToast$default(context, "去做更多任务吧", 0, 4, null);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initViews();
   }

   @Override
   public void show() {
      super.show();
      // Each show logs the event and starts a fresh 6000 ms timer with a 1000 ms tick, replacing
      // any earlier reference.
      EventLogger.logEvent$default("sign_show", null, null, null, null, null, null, null, null, null, null, 2046, null);
      (this.countDownTimer = new CountdownTimer(6000L, 1000L, new SignRewardCountdownUpdater(this), new ActionWrapper(this))).start();
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Runs on every dismiss, including the one inside finish, so the page is resumed and its
      // preview page group ad released and cleared whichever path closes the dialog.
      ComponentRegistry.instance.get(PageListener.class).resumePage();
      ComponentRegistry.instance.get(PageListener.class).releasePreviewPageGroupAd();
      ComponentRegistry.instance.get(PageListener.class).clearPreviewPageGroupAd();
      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      // Clearing the field makes a repeated dismiss skip the cancel.
      this.countDownTimer = null;
   }

   /**
    * Dismisses first, then calls onSuccess when onlyFinish is true, else onFailure with coins and
    * ritId. A null callback is skipped.
    */
   public final void finish(boolean onlyFinish, double coins, String ritId) {
      this.dismiss();
      if (onlyFinish) {
         Function0 successCallback = this.onSuccess;
         if (successCallback != null) {
            successCallback.invoke();
         }
      } else {
         Function2 failureCallback = this.onFailure;
         if (failureCallback != null) {
            failureCallback.invoke(coins, ritId);
         }
      }

   }

   public final void showRewardDialog() {
      // The countdown is hidden and stopped first so no further ticks or end action arrive while
      // the reward flow runs.
      TextView countdownLabel = (TextView) this.findViewById(ResourceIds.tvCountdown);
      if (countdownLabel != null) {
         countdownLabel.setVisibility(View.GONE);
      }

      CountDownTimer timer = this.countDownTimer;
      if (timer != null) {
         timer.cancel();
      }

      this.countDownTimer = null;
      // When the task panel refuses, the method ends here and the dialog stays open with its
      // countdown already stopped.
      if (ComponentLocator.instance.getInstance(TaskPanelApi.class).canShowTask(this.context)) {
         class FailureCallback extends Lambda implements Function2 {
            FailureCallback() {
               super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
               double coins = ((Number) arg1).doubleValue();
               String ritId = (String) arg2;
               Intrinsics.checkNotNullParameter(ritId, "ritId");
               // Routes the reward result through finish with false, so the dialog closes and
               // onFailure receives the coins and ritId.
               finish(false, coins, ritId);
               return Unit.INSTANCE;
            }
         }
         FailureCallback failureCallback = new FailureCallback();
         RewardBridge bridge = new RewardBridge(this, failureCallback);
         PageListener pageListener = ComponentRegistry.instance.get(PageListener.class);
         // A context that is not an Activity is passed as null.
         Activity activity = this.context instanceof Activity ? (Activity)this.context : null;
         pageListener.refreshPage(activity, bridge);
         class CloseAction extends Lambda implements Function0 {
            CloseAction() {
               super(0);
            }

            @Override
            public Object invoke() {
               EventLogger.logEvent$default("sign_close", null, null, null, null, null, null, null, null, null, null, 2046, null);
               ImageView finishButton = (ImageView) SignRewardDialog.this.findViewById(ResourceIds.ivFinish);
               if (finishButton != null) {
                  finishButton.setVisibility(View.VISIBLE);
               }

               return Unit.INSTANCE;
            }
         }
         CloseAction action = new CloseAction();
         // The loading dialog's action logs sign_close and reveals the finish button, giving the
         // user a way to end with the success callback.
         LoadingDialog dialog = new LoadingDialog(this.context, "奖励正在发放中", new DelegatingAction(action));
         dialog.show();
      }

   }

   public final void initViews() {
      // Outside touches and back presses cannot close the dialog, so closing depends on the
      // buttons and callbacks wired below.
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      PageListener pageListener = ComponentRegistry.instance.get(PageListener.class);
      pageListener.previewPage((ConstraintLayout) findViewById(ResourceIds.clRoot), null);
      ImageView button = (ImageView) findViewById(ResourceIds.ivClose);
      if (button != null) {
         button.setOnClickListener(view -> onCloseClicked(this, view));
      }
      button = (ImageView) findViewById(ResourceIds.ivFinish);
      if (button != null) {
         button.setOnClickListener(view -> onFinishClicked(this, view));
      }
      button = (ImageView) findViewById(ResourceIds.ivMoreTasks);
      if (button != null) {
         button.setOnClickListener(view -> onMoreTasksClicked(this, view));
      }

      this.updateProgress();
   }

   public final void updateProgress() {
      int currentMoney = PrefsHolder.INSTANCE.getPopupWeekLimit();
      int needMoney = WithdrawState.INSTANCE.getThreshold();
      // Example: a limit of 7 and a threshold of 4 give a surplus of 3 and progress 92. A surplus
      // of 10 clamps to 5 and gives 100, and any negative surplus clamps to 0 and gives 80.
      int remainder = currentMoney - needMoney;
      if (remainder > 5) {
         remainder = 5;
      } else if (remainder < 0) {
         remainder = 0;
      }

      // Maps the clamped surplus of 0..5 onto a progress of 80..100 percent.
      int progressPercent = 80 + remainder * 20 / 5;
      ProgressBar bar = (ProgressBar) findViewById(ResourceIds.pbProgress);
      if (bar != null) {
         bar.setProgress(progressPercent);
      }

      TextView progressLabel = (TextView) findViewById(ResourceIds.tvProgress);
      if (progressLabel != null) {
         progressLabel.setText(progressPercent + "%");
      }

   }

}
