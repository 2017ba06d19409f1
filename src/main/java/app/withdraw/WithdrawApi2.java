package app.withdraw;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.mine.bean.AccountInfo;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import retrofit2.Call;
import u131ud6ue7.ueeud6.uc6ue7uc6uee;
import u131ud6ue7.ueeud6.ueeue7_2;

/**
 * Retrofit endpoints for promotion data. The request parameters are supplied as a map under the
 * library's own annotations.
 */
public interface WithdrawApi2 {

    @ueeue7_2("/promotion/task/relation_status")
    Call<Result<WithdrawEntity>> getRelationStatus(
        @uc6ue7uc6uee ArrayMap<String, Object> arrayMap
    );

    /**
     * Returns the account info wrapped in Result.
     */
    @ueeue7_2("/promotion/basic")
    Call<Result<AccountInfo>> getBasicInfo(@uc6ue7uc6uee ArrayMap<String, Object> params);
}
