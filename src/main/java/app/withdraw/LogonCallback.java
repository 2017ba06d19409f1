/*
 * Continuation for a login attempt that captures everything needed to finish a payment flow. When
 * invoked with the login outcome, success logs an event and hands all captured values to
 * AppBridge.bindWechatThenPay. Failure reports false to the optional callback and shows the
 * login-failed toast. Every captured field is fixed at construction.
 */
package app.withdraw;

import android.content.Context;

import com.weldeza.bridge.mine.bean.AccountInfo;

import analytics.events.EventLogger;
import app.plugin.launcher.extra.TextIds;
import app.bridge.impl.AppBridge;
import app.util2.ResourceToast;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LogonCallback extends Lambda implements Function1 {

    public LogonCallback(AppBridge repository, Context context, int page, int pageSize, double amount, String token, AccountInfo accountInfo, String orderNo, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.repository = repository;
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        this.amount = amount;
        this.token = token;
        this.accountInfo = accountInfo;
        this.orderNo = orderNo;
        // The callback may be null. It is invoked directly only on the failure path; on success it
        // is passed on unchanged.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

        public final AppBridge repository;
        public final Context context;
        public final int page;
        public final int pageSize;
        public final double amount;
        public final String token;
        public final AccountInfo accountInfo;
        public final String orderNo;
        public final Function1<Boolean, Unit> callback;

    @Override
                public Object invoke(Object o) {
                    // Unboxing throws NullPointerException for a null argument and
                    // ClassCastException for a non-Boolean one.
                    boolean success = ((Boolean) o).booleanValue();
                    if (success) {
                        EventLogger.logEvent("vx_logon_success", null, null, null, null, null, null, null, null,
                                null, null, 2046, null);
                        AppBridge.bindWechatThenPay(repository, context, page, pageSize, amount, token, accountInfo, orderNo, callback);
                    } else {
                        if (callback != null) {
                            // Failure is reported to the caller before the toast is shown.
                            callback.invoke(false);
                        }
                        ResourceToast.showResourceToast(context, TextIds.logonFailed, 0, 2, null);
                    }
                    return Unit.INSTANCE;
                }
}
