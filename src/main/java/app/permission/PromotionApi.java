package app.permission;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service that POSTs the params map as the body to /promotion/content/v2 and returns a
 * Result.
 */
public interface PromotionApi {
    @POST("/promotion/content/v2")
    Call<Result<Object>> fetchPromotion(@Body ArrayMap<String, Object> params);
}
