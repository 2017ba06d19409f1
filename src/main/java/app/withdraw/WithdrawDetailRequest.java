/*
 * Network request for withdraw details that creates the WithdrawApi Retrofit service and calls
 * fetchWithdrawInfo with the task's parameters.
 */
package app.withdraw;

import android.util.ArrayMap;

import app.api.base.RequestTask;
import com.weldeza.bridge.base.entity.Result;
import com.weldeza.stepcount.mine.withdraw.entity.WithdrawDetailEntity;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class WithdrawDetailRequest extends RequestTask<WithdrawDetailEntity> {
    @Override // app.api.base.RequestTask
    public Call<Result<WithdrawDetailEntity>> execute(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(WithdrawApi.class).fetchWithdrawInfo(getParams());
    }

    @Override // app.api.base.RequestTask
    public void putPageParams(ArrayMap<String, Object> arrayMap) {
        Intrinsics.checkNotNullParameter(arrayMap, "arrayMap");
        // The page values are fixed, so this request only ever asks for the first page of 10
        // entries.
        arrayMap.put("pageNo", 1);
        arrayMap.put("pageSize", 10);
    }
}
