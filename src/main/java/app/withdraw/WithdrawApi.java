/*
 * Retrofit service declaring three POST endpoints, each taking an ArrayMap as the request body.
 * They fetch withdraw details, task relation status and basic account info, each wrapped in
 * Result. No request is sent until the returned Call is executed or enqueued.
 */
package app.withdraw;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawApi {

    @POST("/promotion/withdraw/infos")
    public Call<Result<WithdrawDetailEntity>> fetchWithdrawInfo(@Body ArrayMap<String,
            Object> queryParams);

    @POST("/promotion/task/relation_status")
    Call<Result<WithdrawEntity>> getRelationStatus(
        @Body ArrayMap<String, Object> arrayMap
    );

    @POST("/promotion/basic")
    Call<Result<AccountInfo>> getBasicInfo(@Body ArrayMap<String, Object> params);
}
