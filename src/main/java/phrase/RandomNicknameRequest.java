/*
 * Builds the random-nickname call through PromotionApi, with the base task's default parameters
 * plus a size of 50.
 */
package phrase;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;
import app.net.request.Request2.Response2;

/**
 * 请求随机机器人昵称，每次 50 个。
 */
public final class RandomNicknameRequest extends RequestTask<List<? extends RoboUserBean>> {
    @Override
    public Response2 getCall() {
        new Response2().setMessage("123");
        return super.getCall();
    }

    @Override
    public Call<Result<List<RoboUserBean>>> createCall(Retrofit retrofit) {
        // A fresh PromotionApi proxy is created from the given Retrofit instance on each call.
        PromotionApi promotionApi = retrofit.create(PromotionApi.class);
        return promotionApi.fetchRandomNicknames(getParams2());
    }

    @Override
    public void putDefaultParams(ArrayMap<String, Object> arrayMap) {
        super.putDefaultParams(arrayMap);
        // The size is put after the super call, so it replaces any size the base class set.
        arrayMap.put("size", 50);
    }
}
