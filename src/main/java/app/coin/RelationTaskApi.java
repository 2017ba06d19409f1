/*
 * Retrofit endpoint that posts a parameter map as the body of the relation-task request and yields
 * a Result-wrapped SignRelationTaskBean.
 */
package app.coin;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.SignRelationTaskBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RelationTaskApi {
    @POST("/promotion/relation_task")
    Call<Result<SignRelationTaskBean>> requestRelationTask(
            @Body ArrayMap<String, Object> params);
}
