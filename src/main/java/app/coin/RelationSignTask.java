/*
 * Builds a Retrofit request for a relation sign task. execute creates the RelationTaskApi service
 * and sends the body from buildBody. addParams adds three things to the base parameters: the
 * relation name, a random five-character token, and JSON content that wraps reward parameters
 * keyed by taskId.
 */
package app.coin;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.RewardParamsBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import java.security.SecureRandom;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;

public final class RelationSignTask extends RequestTask<SignRelationTaskBean> {
    public final int taskId;
    public final String taskName;

    public RelationSignTask(int taskId, String taskName) {
        super();
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        this.taskId = taskId;
        this.taskName = taskName;
    }

    @Override
    public Call<Result<SignRelationTaskBean>> execute(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(RelationTaskApi.class).requestRelationTask(buildBody());
    }

    @Override
    public void addParams(ArrayMap<String, Object> arrayMap) {
        Intrinsics.checkNotNullParameter(arrayMap, "arrayMap");
        // The base parameters go in first, so the relation, token and content entries written
        // below replace any base entries with the same keys.
        super.addParams(arrayMap);
        RewardParamsBean rewardParamsBean = new RewardParamsBean(this.taskId, 1, 0);
        SignTaskParamsContentBean contentBean = new SignTaskParamsContentBean(0.0, null, null, null, rewardParamsBean);
        arrayMap.put("relation", this.taskName);
        // A new SecureRandom is used on every call, so each request body carries a fresh token.
        Random random = new SecureRandom();
        StringBuffer stringBuffer = new StringBuffer();

        // five random alphanumeric characters
        for (int i = 0; i < 5; ++i) {
            // nextInt(62) returns 0 to 61, which covers the 26 lowercase, 26 uppercase and 10
            // digit characters exactly; for example, 61 picks the final '9'.
            stringBuffer.append("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt(random.nextInt(62)));
        }

        arrayMap.put("token", stringBuffer.toString());
        // Gson.toJson already returns a String, so the trailing toString leaves it unchanged.
        arrayMap.put("content", (new Gson()).toJson(contentBean).toString());
    }
}
