/*
 * Defines a request task that, given a Retrofit instance, creates the PromotionApi service and
 * returns its fetchPromotion call, built from the parameters the base task holds.
 */
package app.permission;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;
import app.util.ArgChecker;

public final class DialogController extends RequestTask<Object> {

    public DialogController(int i) {
    }

    @Override
    public Call<Result<Object>> execute(Retrofit retrofit) {
        ArgChecker.checkParam(retrofit, "retrofit");
        // Retrofit builds a PromotionApi implementation here, and getParams supplies the request
        // parameters.
        return retrofit.create(PromotionApi.class).fetchPromotion(getParams());
    }

    @Override
    public void addSignature(ArrayMap<String, String> arrayMap) {
        ArgChecker.checkParam(arrayMap, "params");
        // The map is checked before signing is handed to the base task.
        super.addSignature(arrayMap);
    }

    @Override
    public void setParams(ArrayMap<String, Object> arrayMap) {
        ArgChecker.checkParam(arrayMap, "arrayMap");
    }
}
