/*
 * Retrofit endpoint that POSTs a parameter map to the promotion home path and returns task info.
 */
package app.task;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionApi {
    @POST("/promotion/home")
    Call<Result<TaskInfoEntity>> fetchHome(@Body ArrayMap<String, Object> param);
}
