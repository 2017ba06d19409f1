/*
 * Builds a Retrofit call to RelationTaskApi.requestRelationTask for one sign-related task,
 * carrying the amount, ritId and task name given to the constructor. fillParams adds three entries
 * to the base parameters: relation, holding the task name; a fresh five-character token; and
 * content, a Gson JSON string of a SignTaskParamsContentBean. execute passes getParams() to the
 * API call.
 */
package app.coin;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;

import java.security.SecureRandom;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;

public final class SignRelationTask extends RequestTask<SignRelationTaskBean> {
    public final double amount;
    public final String ritId;
    public final String taskName;
    public SignRelationTask(double amount, String ritId, String taskName) {
        Intrinsics.checkNotNullParameter(ritId, "ritId");
        Intrinsics.checkNotNullParameter(taskName, "taskName");
        this.amount = amount;
        this.ritId = ritId;
        this.taskName = taskName;
    }

    @Override
    public Call<Result<SignRelationTaskBean>> execute(Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        return retrofit.create(RelationTaskApi.class).requestRelationTask(getParams());
    }

    @Override
    public void fillParams(ArrayMap<String, Object> arrayMap) {
        Intrinsics.checkNotNullParameter(arrayMap, "arrayMap");
        super.fillParams(arrayMap);
        // The bean gets the amount, the ritId and buildSignedUrl(amount), with its last two fields
        // left null.
        SignTaskParamsContentBean signTaskParamsContentBean = new SignTaskParamsContentBean(this.amount, this.ritId,
                buildSignedUrl(this.amount), null, null);
        arrayMap.put("relation", this.taskName);
        // five random alphanumeric characters
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new SecureRandom();
        StringBuffer stringBuffer = new StringBuffer();
        // nextInt(62) matches the 26 + 26 + 10 characters of the alphabet, so every index is
        // valid; each fillParams call draws a new token from 62^5, about 916 million, possible
        // values.
        for (int i = 0; i < 5; i++) {
            stringBuffer.append(str.charAt(random.nextInt(62)));
        }
        arrayMap.put("token", stringBuffer.toString());
        Gson gson = new Gson();
        arrayMap.put("content", gson.toJson(signTaskParamsContentBean).toString());
    }
}
