package app.withdraw;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WithdrawApi {

    /**
     * Posts the query map as the JSON body and returns the withdraw details wrapped in Result.
     */
    @POST("/promotion/withdraw/infos")
    public Call<Result<WithdrawDetailEntity>> fetchWithdrawInfo(@Body ArrayMap<String,
            Object> queryParams);
}
