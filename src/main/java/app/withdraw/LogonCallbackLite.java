/*
 * Handles the login outcome the same way as LogonCallback, but carries no order number. On success
 * it logs the event and passes the captured page, page size, amount, token, account and callback
 * to AppBridge.payWithAccount. On failure it reports false to the optional callback and shows the
 * login-failed toast.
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

public final class LogonCallbackLite extends Lambda implements Function1 {

    public LogonCallbackLite(AppBridge repository, Context context, int page, int pageSize, double amount, String token, AccountInfo accountInfo, Function1<? super Boolean, Unit> callback) {
        super(1);
        this.repository = repository;
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        this.amount = amount;
        this.token = token;
        this.accountInfo = accountInfo;
        // Stored as given; a null callback is allowed and is simply skipped on failure.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

        public final AppBridge repository;
        public final Context context;
        public final int page;
        public final int pageSize;
        public final double amount;
        public final String token;
        public final AccountInfo accountInfo;
        public final Function1<Boolean, Unit> callback;

    @Override
                public Object invoke(Object o) {
                    // A null or non-Boolean argument makes this unboxing throw.
                    boolean success = ((Boolean) o).booleanValue();
                    if (success) {
                        EventLogger.logEvent("vx_logon_success", null, null, null, null, null, null, null, null,
                                null, null, 2046, null);
                        // This path never calls the callback itself; it forwards it for
                        // payWithAccount to use.
                        AppBridge.payWithAccount(repository, context, page, pageSize, amount, token, accountInfo, callback);
                    } else {
                        if (callback != null) {
                            callback.invoke(false);
                        }
                        ResourceToast.showResourceToast(context, TextIds.logonFailed, 0, 2, null);
                    }
                    return Unit.INSTANCE;
                }
}
