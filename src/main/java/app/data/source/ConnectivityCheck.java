/*
 * Gathers the network and request-state checks in one stateless Checker, which callers reach
 * through the shared INSTANCE.
 */
package app.data.source;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.api.base.CancelableCall;
import app.net.request.Request2;
import app.util2.NetworkUtil;

/**
 * 网络与请求结果校验工具，集中处理网络状态检测与请求有效性判定。
 */
public final class ConnectivityCheck {
    public static final Checker INSTANCE = new Checker(null);

    public static final class Checker {

        public Checker() {
        }

        /**
         * The marker is ignored, and this constructor just delegates to the no-argument one.
         */
        public Checker(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean isNetworkUnavailable(@NonNull Context context) {
            return !NetworkUtil.companion.isConnected(context);
        }

        public final boolean isValidCall(@NonNull CancelableCall<?> call) {
            return false;
        }

        public final boolean isFinished(@Nullable Request2.Response2 response, boolean requestInFlight) {
            // This is true when there is no response, when the response failed, or while a request
            // is in flight. For example, a non-null response that has not failed, with
            // requestInFlight false, gives false.
            return response == null || response.isFailed() || requestInFlight;
        }

    }
}
