/*
 * Implements the sign-in view contract by showing coin and reward dialogs and by sending withdraw
 * and sign-in requests through a bridge built from the app-wide context. Two dialogs are kept in
 * fields so later calls can update them: setSignStatus writes into signDialog, setRewardStatus
 * writes into nativeDialog, and destroy dismisses and clears both. Each network method runs only
 * when AppContext supplies a context and dispatches one task. On result code 1 it posts a
 * UserDataRefreshEvent on the default EventBus, then passes the result data or null to the
 * caller's callback. init registers this object in ComponentRegistry under the SignRelationView
 * class name.
 */
package app.sign.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

import app.coin.CoinCountdownDialog;
import app.coin.CoinRewardDialog;
import app.coin.EarnCoinsDialog;
import app.coin.LotteryDialog;
import app.coin.LuckCardDialog;
import app.coin.RelationSignTask;
import app.coin.RewardDialog;
import app.coin.RewardDialog2;
import app.coin.SignRelationTask;
import app.coin.WithdrawDepositTask;
import app.coin.WithdrawDialog;
import app.coin.WithdrawRelationTask;

import app.core.logic.user.UserDataRefreshEvent;
import app.coin.task.SignRelationView;
import app.core.coin.task.position.AdPositionType;
import app.component.registry.ComponentRegistry;

import app.device.ids.AppContext;
import app.plugin.launcher.shared.MiscIds;
import app.text.lookup.StringDecoder.StringDecryptor;

import bridge.walk.factory.BridgeFactory;

import app.net.request.ResultCallback;

public final class SignDialogController implements SignRelationView {

    /**
     * Dialog opened by loadWithdrawInfo, kept so setRewardStatus can update it and destroy can
     * dismiss it; null before the first loadWithdrawInfo call and after destroy.
     */
    public RewardDialog2 nativeDialog;

    /**
     * Dialog opened by showWithdrawDialog, kept so setSignStatus can write its count label; null
     * before the first showWithdrawDialog call and after destroy.
     */
    public RewardDialog signDialog;

    /**
     * Dismisses whichever tracked dialog exists and drops both references, so setSignStatus and
     * setRewardStatus do nothing until a new dialog is shown.
     */
    @Override
    public void destroy() {
        RewardDialog rewardDialog = this.signDialog;
        if (rewardDialog != null) {
            rewardDialog.dismiss();
        }
        this.signDialog = null;
        RewardDialog2 rewardDialog2 = this.nativeDialog;
        if (rewardDialog2 != null) {
            rewardDialog2.dismiss();
        }
        this.nativeDialog = null;
    }

    /**
     * Registers this instance under the fully qualified SignRelationView name; the context
     * argument is not used.
     */
    @Override
    public void init(Context context) {
        ComponentRegistry componentRegistry = ComponentRegistry.instance;
        String name = SignRelationView.class.getName();

        componentRegistry.register(name, this);
    }

    /**
     * Sends a WithdrawRelationTask built from the relation details and the sms code plus fixed
     * trailing arguments. If AppContext returns no context, nothing is dispatched and callback is
     * never invoked. Otherwise callback gets the SignRelationTaskBean on code 1, and null on any
     * other code, a null result or an error.
     */
    @Override
    public void showSignRelationDialog(double totalMoney, String relationName, String relationAccount, String relationPhone, String relationBankName, int inviteCode, String smsCode, Function1<? super com.weldeza.bridge.coin.SignRelationTaskBean, Unit> callback) {
        Context context = AppContext.getContext();
        if (context != null) {
            BridgeFactory.DEFAULT.createBridge(context).dispatch(new WithdrawRelationTask(totalMoney, relationName, relationAccount, relationPhone, relationBankName, inviteCode, smsCode, 4, StringDecryptor.decrypt("MCo/"), 1), new ResultCallback() {
                @Override
                public void onResult(Object tag) {
                    Result result = (Result) tag;
                    // Only code 1 counts as success; a result with code 0 still arrives here but
                    // leads to callback(null) and no refresh event.
                    boolean post = result != null && result.getCode() == 1;
                    // A UserDataRefreshEvent is posted before the callback runs, so subscribers see
                    // it before the caller does.
                    if (post) {
                        UserDataRefreshEvent placeholder = new UserDataRefreshEvent();
                        EventBus.getDefault().post(placeholder);
                        callback.invoke((com.weldeza.bridge.coin.SignRelationTaskBean) result.getData());
                    } else {
                        callback.invoke(null);
                    }
                }

                // The tag, error code and message are ignored and null is reported, so callers see
                // an error the same way as a non-1 result.
                @Override
                public void onError(Object tag, int i, String str) {
                    Result result = (Result) tag;
                    callback.invoke(null);
                }
            });
        }
    }

    /**
     * Same flow as showSignRelationDialog, but dispatches a WithdrawDepositTask, which takes no
     * sms code.
     */
    @Override
    public void requestSignRelation(double totalMoney, String relationName, String relationAccount, String relationPhone, String relationBankName, int inviteCode, Function1<? super com.weldeza.bridge.coin.SignRelationTaskBean, Unit> callback) {
        Context context = AppContext.getContext();
        if (context != null) {
            BridgeFactory.DEFAULT.createBridge(context).dispatch(new WithdrawDepositTask(totalMoney, relationName, relationAccount, relationPhone, relationBankName, inviteCode, 4, StringDecryptor.decrypt("MCo/"), 1), new ResultCallback() {
                @Override
                public void onResult(Object tag) {
                    Result result = (Result) tag;
                    boolean post = result != null && result.getCode() == 1;

                    if (post) {
                        UserDataRefreshEvent placeholder = new UserDataRefreshEvent();
                        EventBus.getDefault().post(placeholder);
                        callback.invoke((com.weldeza.bridge.coin.SignRelationTaskBean) result.getData());
                    } else {
                        callback.invoke(null);
                    }
                }

                @Override
                public void onError(Object tag, int i, String str) {
                    Result result = (Result) tag;
                    callback.invoke(null);
                }
            });
        }
    }

    // 签到弹窗状态更新
    @Override
    public void setSignStatus(int status) {
        // Does nothing until showWithdrawDialog has created signDialog. The running count
        // animation is cancelled and the label width is reset to wrap its content before the new
        // text is set.
        RewardDialog rewardDialog = this.signDialog;
        if (rewardDialog != null) {
            ValueAnimator valueAnimator = rewardDialog.countAnimator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            TextView countLabel = (TextView) rewardDialog.findViewById(MiscIds.countText);
            ViewGroup.LayoutParams params = countLabel != null ? countLabel.getLayoutParams() : null;
            if (params != null) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // A new-comer dialog with status 0 shows a fixed decoded string instead of a number.
            // Every other case shows the status itself; for example, status 3 sets the text "3".
            if (rewardDialog.adPositionType == AdPositionType.NEW_COMER && status == 0) {
                TextView countLabel2 = (TextView) rewardDialog.findViewById(MiscIds.countText);
                if (countLabel2 != null) {
                    countLabel2.setText(StringDecryptor.decrypt("QVxWAw=="));
                }
            } else {
                TextView countLabel3 = (TextView) rewardDialog.findViewById(MiscIds.countText);
                if (countLabel3 != null) {
                    countLabel3.setText(String.valueOf(status));
                }
            }
        }
    }

    /**
     * Opens a WithdrawDialog that is not kept in a field, so destroy does not dismiss it.
     */
    @Override
    public void showRedeemDialog(Context context, double rewardAmount, Function1<? super Dialog, Unit> callback, Function0<Unit> action) {
        new WithdrawDialog(context, rewardAmount, callback, action).show();
    }

    /**
     * Replaces the tracked signDialog with a new RewardDialog. The old dialog is dismissed only if
     * it is still showing, and the field is cleared before the new dialog is built and shown.
     */
    @Override
    public void showWithdrawDialog(Context context, AdPositionType adPositionType, Function0<Unit> action, Function0<Unit> action2) {
        boolean isShowing = false;

        RewardDialog rewardDialog = this.signDialog;
        if (rewardDialog != null && rewardDialog.isShowing()) {
            isShowing = true;
        }
        if (isShowing) {
            RewardDialog rewardDialog2 = this.signDialog;
            if (rewardDialog2 != null) {
                rewardDialog2.dismiss();
            }
        }
        this.signDialog = null;
        RewardDialog signDialog = new RewardDialog(context, adPositionType, action, action2);
        this.signDialog = signDialog;
        signDialog.show();
    }

    /**
     * Uses the same replace-then-show steps as showWithdrawDialog, applied to nativeDialog with a
     * RewardDialog2 that takes a third action.
     */
    @Override
    public void loadWithdrawInfo(Context context, AdPositionType adPositionType, Function0<Unit> action, Function0<Unit> action2, Function0<Unit> action3) {
        boolean isShowing = false;
        RewardDialog2 rewardDialog2 = this.nativeDialog;
        if (rewardDialog2 != null && rewardDialog2.isShowing()) {
            isShowing = true;
        }
        if (isShowing) {
            RewardDialog2 rewardDialog22 = this.nativeDialog;
            if (rewardDialog22 != null) {
                rewardDialog22.dismiss();
            }
        }
        this.nativeDialog = null;
        RewardDialog2 rewardDialog23 = new RewardDialog2(context, adPositionType, action, action2, action3);
        this.nativeDialog = rewardDialog23;
        rewardDialog23.show();
    }

    /**
     * Shows an EarnCoinsDialog that is not tracked; action and callback are passed straight to it.
     */
    @Override
    public void showSignDialog(Context context, Function0<Unit> action, Function1<? super Dialog, Unit> callback) {
        new EarnCoinsDialog(context, action, callback).show();
    }

    /**
     * The dialog is shown before dismissCallback is set. action is wrapped in
     * OptionalActionRunner, so a null action is skipped when that callback runs. callback, if
     * given, receives the dialog after it is already showing.
     */
    @Override
    public void showCoinDialog(Context context, boolean flag, long amount, Function1<? super Dialog, Unit> callback, Function0<Unit> action, Function0<Unit> action2) {
        CoinCountdownDialog coinTaskDialog = new CoinCountdownDialog(context, flag, amount, action2);
        coinTaskDialog.show();
        coinTaskDialog.dismissCallback = new OptionalActionRunner(action);
        if (callback != null) {
            callback.invoke(coinTaskDialog);
        }
    }

    /**
     * Same steps as showCoinDialog, with a CoinRewardDialog that also receives callback2, a
     * function of the dialog and a Boolean.
     */
    @Override
    public void showCoinDialogWithResult(Context context, boolean flag, long amount, Function1<? super Dialog, Unit> callback, Function0<Unit> action, Function0<Unit> action2, Function2<? super Dialog, ? super Boolean, Unit> callback2) {
        CoinRewardDialog coinRewardDialog = new CoinRewardDialog(context, flag, amount, action2, callback2);
        coinRewardDialog.show();
        coinRewardDialog.dismissCallback = new OptionalActionRunner(action);
        if (callback != null) {
            callback.invoke(coinRewardDialog);
        }
    }

    /**
     * Unlike the withdraw requests, onResult passes the result data to callback whatever the code,
     * so a non-1 result can still deliver a bean. Only the refresh event is limited to code 1.
     */
    @Override
    public void submitSignRelation(String taskId, double amount, String ts, Function1<? super com.weldeza.bridge.coin.SignRelationTaskBean, Unit> callback) {
        Context context = AppContext.getContext();
        if (context != null) {
            BridgeFactory.DEFAULT.createBridge(context).dispatch(new SignRelationTask(amount, ts, taskId), new ResultCallback() {
                @Override
                public void onResult(Object tag) {
                    Result result = (Result) tag;
                    boolean post = result != null && result.getCode() == 1;
                    if (post) {
                        UserDataRefreshEvent placeholder = new UserDataRefreshEvent();
                        EventBus.getDefault().post(placeholder);
                    }
                    // A null result yields a null bean rather than a NullPointerException.
                    com.weldeza.bridge.coin.SignRelationTaskBean signRelationTaskBean = result != null ? (com.weldeza.bridge.coin.SignRelationTaskBean) result.getData() : null;
                    callback.invoke(signRelationTaskBean);
                }

                @Override
                public void onError(Object tag, int i, String str) {
                    Result result = (Result) tag;
                    callback.invoke(null);
                }
            });
        }
    }

    /**
     * Dispatches a RelationSignTask with visibility first and reason second. Results follow the
     * same rules as in submitSignRelation.
     */
    @Override
    public void reportSignStatus(String reason, int visibility, Function1<? super com.weldeza.bridge.coin.SignRelationTaskBean, Unit> callback) {
        Context context = AppContext.getContext();
        if (context != null) {
            BridgeFactory.DEFAULT.createBridge(context).dispatch(new RelationSignTask(visibility, reason), new ResultCallback() {
                @Override
                public void onResult(Object tag) {
                    Result result = (Result) tag;
                    boolean post = result != null && result.getCode() == 1;
                    if (post) {
                        UserDataRefreshEvent placeholder = new UserDataRefreshEvent();
                        EventBus.getDefault().post(placeholder);
                    }
                    com.weldeza.bridge.coin.SignRelationTaskBean signRelationTaskBean = result != null ? (com.weldeza.bridge.coin.SignRelationTaskBean) result.getData() : null;
                    callback.invoke(signRelationTaskBean);
                }

                @Override
                public void onError(Object tag, int i, String str) {
                    Result result = (Result) tag;
                    callback.invoke(null);
                }
            });
        }
    }

    /**
     * Shows a LuckCardDialog that is not tracked, so destroy does not close it.
     */
    @Override
    public void showRewardTask(Context context, Function0<Unit> action) {
        LuckCardDialog luckCardDialog = new LuckCardDialog(context, action);
        luckCardDialog.show();
    }

    /**
     * Shows a LotteryDialog that is not tracked, passing the action to it unchanged.
     */
    @Override
    public void showExchangeDialog(Context context, Function0<Unit> action) {
        LotteryDialog lotteryDialog = new LotteryDialog(context, action);
        lotteryDialog.show();
    }

    /**
     * Forwards status to showRewardAmount on the current nativeDialog. The call is ignored before
     * loadWithdrawInfo has created that dialog and after destroy.
     */
    @Override
    public void setRewardStatus(int status) {
        RewardDialog2 rewardDialog2 = this.nativeDialog;
        if (rewardDialog2 != null) {
            rewardDialog2.showRewardAmount(status);
        }
    }
}
