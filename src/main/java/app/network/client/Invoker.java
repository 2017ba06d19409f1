package app.network.client;

import app.net.request.Request2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface Invoker {
    <T> boolean bindHandler(Request2<T> request2, T responseModel, Function3<? super T, ? super Integer, ? super String, Unit> responseHandler);

    <T> boolean bindText(Request2<T> request2, int responseCode, String responseModel);
}
