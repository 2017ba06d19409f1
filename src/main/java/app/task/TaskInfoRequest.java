/*
 * Request task that builds a Retrofit call for the task info entity by creating the promotion API
 * and calling fetchHome with the task's parameters.
 */
package app.task;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.TaskInfoEntity;

import app.api.base.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

/** Requests the task info entity through the promotion API. */
public final class TaskInfoRequest extends RequestTask<TaskInfoEntity> {
    @Override
    public Call<Result<TaskInfoEntity>> execute(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(PromotionApi.class).fetchHome(getParams());
    }
}
