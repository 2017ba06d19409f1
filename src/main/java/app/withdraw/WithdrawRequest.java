/*
 * Request task that calls WithdrawApi's getRelationStatus endpoint and returns a WithdrawEntity.
 * putParams adds the stored task name under the "relation" key, and execute sends getParams() as
 * the request parameters.
 */
package app.withdraw;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.stepcount.mine.bean.WithdrawEntity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;

public final class WithdrawRequest extends RequestTask<WithdrawEntity> {
    public final String taskName;

    public WithdrawRequest(String taskName) {
        // A null task name is rejected here at construction.
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        this.taskName = taskName;
    }

    @Override
    public Call<Result<WithdrawEntity>> execute(Retrofit retrofitClient) {
        Intrinsics.checkNotNullParameter(retrofitClient, "retrofit");
        return retrofitClient.create(WithdrawApi.class).getRelationStatus(getParams());
    }

    @Override
    public void putParams(ArrayMap<String, Object> args) {
        Intrinsics.checkNotNullParameter(args, "arrayMap");
        // ArrayMap.put replaces any existing "relation" entry, so the map holds one value for that
        // key.
        args.put("relation", this.taskName);
    }
}
