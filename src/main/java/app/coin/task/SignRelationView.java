/*
 * Component contract whose methods open dialogs or send sign-relation requests around signing,
 * coins, redeeming, exchange and withdrawing. Every method returns void. Outcomes such as
 * confirmation, dismissal or a SignRelationTaskBean result reach the caller only through the
 * Kotlin function callbacks it passes. Callbacks typed with Dialog hand the dialog itself to the
 * caller, who can then act on it.
 */
package app.coin.task;

import android.app.Dialog;
import android.content.Context;

import com.weldeza.bridge.coin.SignRelationTaskBean;

import app.component.registry.Component;
import app.core.coin.task.position.AdPositionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SignRelationView extends Component {

    /**
     * The outcome reaches the listener as a SignRelationTaskBean rather than as a return value.
     */
    void reportSignStatus(String s, int i, Function1<? super SignRelationTaskBean, Unit> listener);

    void showRedeemDialog(Context context, double amount, Function1<? super Dialog, Unit> onDismiss, Function0<Unit> onConfirm);

    void showSignDialog(Context context, Function0<Unit> onConfirm, Function1<? super Dialog, Unit> onRedeem);

    void showCoinDialog(Context context, boolean showGuide, long progress, Function1<? super Dialog, Unit> onDismiss, Function0<Unit> onConfirm, Function0<Unit> onWithdraw);

    void showRewardTask(Context context, Function0<Unit> onConfirm);

    void destroy();

    void setSignStatus(int status);

    void showWithdrawDialog(Context context, AdPositionType position, Function0<Unit> onLoading, Function0<Unit> onWithdraw);

    void loadWithdrawInfo(Context context, AdPositionType position, Function0<Unit> onLoading, Function0<Unit> onWithdraw, Function0<Unit> onError);

    void showSignRelationDialog(double amount, String s, String msg, String hint, String password, int onTouch, String onRelease, Function1<? super SignRelationTaskBean, Unit> listener);

    void requestSignRelation(double delay, String s, String msg, String hint, String password, int onTouch, Function1<? super SignRelationTaskBean, Unit> listener);

    /**
     * The last callback receives both the Dialog and a Boolean, the only two-argument callback in
     * this interface.
     */
    void showCoinDialogWithResult(Context context, boolean progress, long allowSticky, Function1<? super Dialog, Unit> onConfirm, Function0<Unit> onWithdraw, Function0<Unit> duration, Function2<? super Dialog, ? super Boolean, Unit> additionalInfo);

    void showExchangeDialog(Context context, Function0<Unit> onConfirm);

    void setRewardStatus(int stringId);

    void submitSignRelation(String showClick, double duration, String hint, Function1<? super SignRelationTaskBean, Unit> listener);

}
