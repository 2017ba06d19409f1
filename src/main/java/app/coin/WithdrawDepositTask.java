/*
 * Sends a withdrawal request through the relation-task endpoint, with the relation name fixed as
 * withdraw_deposit. The constructor only stores the withdrawal details. addParams packs them into
 * the request map under the relation, token and content keys. execute creates the endpoint and
 * posts whatever getParams returns. Here rewardType fills the WithDrawParamsBean slot that
 * WithdrawRelationTask fills with a channel id.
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

public final class WithdrawDepositTask extends RequestTask<SignRelationTaskBean> {

    public final double amount;
    public final String ritId;
    public final String wechatName;
    public final String phoneNum;
    public final String withdrawLevel;
    public final int typeId;
    public final int rewardType;
    public final String withdrawCurrency;
    public final int stage;

    public WithdrawDepositTask(double amount,
                               String ritId,
                               String wechatName,
                               String phoneNum,
                               String withdrawLevel,
                               int typeId,
                               int rewardType,
                               String withdrawCurrency,
                               int stage) {
        this.amount = amount;
        this.ritId = ritId;
        this.wechatName = wechatName;
        this.phoneNum = phoneNum;
        this.withdrawLevel = withdrawLevel;
        this.typeId = typeId;
        this.rewardType = rewardType;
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
        // Base entries go in first, so the puts below replace any base entry with the same key.
        super.addParams(arrayMap);
        WithDrawParamsBean bean = new WithDrawParamsBean(wechatName, withdrawLevel, rewardType, phoneNum, withdrawCurrency, typeId, stage);
        // The amount goes in twice: as a plain value and through buildSignedUrl. The last content
        // argument is left null.
        SignTaskParamsContentBean paramsContentBean = new SignTaskParamsContentBean(amount, ritId, buildSignedUrl(amount), bean, null);
        arrayMap.put("relation", "withdraw_deposit");
        Random random = new SecureRandom();
        StringBuffer fixedLengthString = new StringBuffer();
        String strTable = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        // Draws five characters uniformly from the 62 letters and digits, giving a token such as
        // "aZ3k9" that is new on every call.
        for (int i = 0; i < 5; i++) {
            fixedLengthString.append(strTable.charAt(random.nextInt(strTable.length())));
        }
        arrayMap.put("token", fixedLengthString.toString());
        Gson json = new Gson();
        // Content is the Gson JSON text of the bean; toString on that String returns it unchanged.
        arrayMap.put("content", json.toJson(paramsContentBean).toString());
    }

}
