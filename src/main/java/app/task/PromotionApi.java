package app.task;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.TaskInfoEntity;

import retrofit2.Call;
import u131ud6ue7.ueeud6.uc6ue7uc6uee;
import u131ud6ue7.ueeud6.ueeue7_2;

public interface PromotionApi {
    /**
     * Request parameters are passed as a map under the annotation from its own package.
     */
    @ueeue7_2("/promotion/home")
    Call<Result<TaskInfoEntity>> fetchHome(@uc6ue7uc6uee ArrayMap<String, Object> param);
}
