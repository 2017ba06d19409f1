package app.permission;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;

import app.net.Call;
import app.net.http.Body;
import app.net.http.Post;

public interface PromotionApi {
    /**
     * Sends the params map as the POST body and returns a Result with an untyped payload.
     */
    @Post("/promotion/content/v2")
    Call<Result<Object>> fetchPromotion(@Body ArrayMap<String, Object> params);
}
