package app.network.client;

import com.weldeza.bridge.base.entity.Result;

import app.net.request.Request2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The client's Invoker: a Result whose code is not the promotion API's success code 1 (the code
 * SignDialogController reads as success) is a business error and goes to the request's error path.
 */
public final class ResultCodeInvoker implements Invoker {
    @Override
    public <T> boolean bindHandler(Request2<T> request2, T responseModel, Function3<? super T, ? super Integer, ? super String, Unit> responseHandler) {
        if (responseModel instanceof Result && ((Result<?>) responseModel).getCode() != 1) {
            Result<?> result = (Result<?>) responseModel;
            responseHandler.invoke(responseModel, result.getCode(), result.getMessage());
            return true;
        }
        return false;
    }

    @Override
    public <T> boolean bindText(Request2<T> request2, int responseCode, String responseModel) {
        return false;
    }
}
