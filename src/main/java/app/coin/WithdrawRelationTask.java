/*
 * Sends a withdrawal request through the relation-task endpoint, with the relation name supplied
 * by the caller as taskName. The constructor only stores the details. addParams turns them into
 * the relation, token and content entries of the request map. execute posts the map that getParams
 * returns. Unlike WithdrawDepositTask, this task puts channelId in the WithDrawParamsBean slot
 * that the other task fills with rewardType.
 */
package app.coin;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.coin.SignRelationTaskBean;
import com.weldeza.stepcount.coin.params.SignTaskParamsContentBean;
import com.weldeza.stepcount.coin.params.WithDrawParamsBean;

import java.security.SecureRandom;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;

public final class WithdrawRelationTask extends RequestTask<SignRelationTaskBean> {

    public final double amount;
    public final String ritId;
    public final String wechatName;
    public final String phoneNum;
    public final String withdrawLevel;
    public final int typeId;
    /**
     * Sent unchanged as the relation value, so it selects which relation task the server runs.
     */
    public final String taskName;
    /**
     * Takes the same bean position that rewardType takes in WithdrawDepositTask.
     */
    public final int channelId;
    public final String withdrawCurrency;
    public final int stage;

    public WithdrawRelationTask(double amount,
                                String ritId,
                                String wechatName,
                                String phoneNum,
                                String withdrawLevel,
                                int typeId,
                                String taskName,
                                int channelId,
                                String withdrawCurrency,
                                int stage) {
        this.amount = amount;
        this.ritId = ritId;
        this.wechatName = wechatName;
        this.phoneNum = phoneNum;
        this.withdrawLevel = withdrawLevel;
        this.typeId = typeId;
        this.taskName = taskName;
        this.channelId = channelId;
        this.withdrawCurrency = withdrawCurrency;
        this.stage = stage;
    }

    @Override
    public Call<Result<SignRelationTaskBean>> execute(Retrofit retrofit) {
        RelationTaskApi relationTaskApi = retrofit.create(RelationTaskApi.class);
        return relationTaskApi.requestRelationTask(
                getParams()
        );
    }

    @Override
    public void addParams(ArrayMap<String, Object> arrayMap) {
        // Base entries come first, so a base entry named relation, token or content is replaced
        // below.
        super.addParams(arrayMap);
        WithDrawParamsBean bean = new WithDrawParamsBean(wechatName, withdrawLevel, channelId, phoneNum, withdrawCurrency, typeId, stage);
        // The amount is passed both as a plain value and through buildSignedUrl. The last argument
        // stays null.
        SignTaskParamsContentBean paramsContentBean = new SignTaskParamsContentBean(amount, ritId, buildSignedUrl(amount), bean, null);
        arrayMap.put("relation", taskName);
        Random random = new SecureRandom();
        StringBuffer fixedLengthString = new StringBuffer();
        String strTable = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // Builds a five-character token from 62 letters and digits, for example "Qm7xB". A new
        // token is drawn each time the params are built.
        for (int i = 0; i < 5; i++) {
            fixedLengthString.append(strTable.charAt(random.nextInt(strTable.length())));
        }
        arrayMap.put("token", fixedLengthString.toString());
        Gson json = new Gson();
        // Stores the bean as Gson JSON text; calling toString on that String changes nothing.
        arrayMap.put("content", json.toJson(paramsContentBean).toString());
    }

}
