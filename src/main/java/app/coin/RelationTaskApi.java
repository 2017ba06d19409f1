package app.coin;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import retrofit2.Call;
import u131ud6ue7.ueeud6.uc6ue7uc6uee;
import u131ud6ue7.ueeud6.ueeue7_2;

public interface RelationTaskApi {
    @ueeue7_2("/promotion/relation_task")
    Call<Result<SignRelationTaskBean>> requestRelationTask(
            @uc6ue7uc6uee ArrayMap<String, Object> params);
}
