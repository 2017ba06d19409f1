/*
 * Handles the HTTP response for a search started by SearchCache.loadSearch. On a 200 reply whose
 * JSON has code 0, it stores the data array as text in the cache under the search key and passes
 * the array to the callback; failures, other status codes, empty bodies and parse errors produce
 * no callback. OkHttp runs these methods on its own worker threads, so the callback does not run
 * on the main thread.
 */
package app.charge;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchCallback implements Callback {

    public final Function1<JSONArray, Unit> callback;


    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(e, "e");
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        if (response == null) return;

        if (response.code() == 200) {
            try {
                ResponseBody responseBody = response.body();
                // ResponseBody.string() reads the whole body and closes it, so the body is read
                // only once, here.
                String text = responseBody != null ? responseBody.string() : null;
                if (text == null) {
                    text = "";
                }

                final String body = text;
                if (TextUtils.isEmpty(body)) {
                    return;
                }

                JSONObject json = new JSONObject(body);

                final JSONArray array;
                // optInt returns 0 when code is absent, so a reply without a code field counts as
                // success.
                if (json.optInt("code") == 0) {
                    array = json.optJSONArray("data");

                    // put normalizes the key itself, so passing the raw key still matches later
                    // get calls.
                    SearchCache.instance.put(this.searchKey, array.toString());

                    Function1<JSONArray, Unit> callback = this.callback;
                    if (callback != null) {
                        callback.invoke(array);
                    }
                }

            } catch (Exception e) {
            }
        }
    }

    public SearchCallback(String searchKey, Function1<? super JSONArray, Unit> callback) {
        this.searchKey = searchKey;
        this.callback = (Function1<JSONArray, Unit>) callback;
    }

    public final String searchKey;

}
