package phrase;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import retrofit2.Call;
import u131ud6ue7.ueeud6.uc6ue7uc6uee;
import u131ud6ue7.ueeud6.ueeue7_2;

public interface PromotionApi {
    /**
     * Both endpoints take their parameters as one map built by the request task.
     */
    @ueeue7_2(value = "/promotion/random/nickname")
    Call<Result<List<RoboUserBean>>> fetchRandomNicknames(@uc6ue7uc6uee ArrayMap<String, Object> params);

    @ueeue7_2(value = "/promotion/content/v2")
    Call<Result<List<Object>>> fetchContent(@uc6ue7uc6uee ArrayMap<String, Object> params);
}
