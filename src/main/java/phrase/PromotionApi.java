/*
 * Declares two Retrofit POST endpoints whose JSON bodies are the given parameter maps. One returns
 * a list of random robot users and the other a list of untyped content entries.
 */
package phrase;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PromotionApi {
    @POST(value = "/promotion/random/nickname")
    Call<Result<List<RoboUserBean>>> fetchRandomNicknames(@Body ArrayMap<String, Object> params);

    @POST(value = "/promotion/content/v2")
    Call<Result<List<Object>>> fetchContent(@Body ArrayMap<String, Object> params);
}
