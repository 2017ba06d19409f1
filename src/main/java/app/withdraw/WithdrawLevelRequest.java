/*
 * Request task for the withdraw-level relation status. It builds the Retrofit call through
 * WithdrawApi using the task's parameters, and adds a page parameter naming the withdraw-level
 * relation.
 */
package app.withdraw;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import app.api.base.RequestTask;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Retrofit;

public final class WithdrawLevelRequest extends RequestTask<WithdrawEntity> {

    @Override
            public Call<Result<WithdrawEntity>> execute(Retrofit retrofit) {
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                return retrofit.create(WithdrawApi.class).getRelationStatus(getParams());
            }

    @Override
    public void putPageParams(ArrayMap<String, Object> arrayMap) {
        Intrinsics.checkNotNullParameter(arrayMap, "arrayMap");
        // put replaces any existing relation entry already in the map.
        arrayMap.put("relation", "withdraw_level");
    }
}
