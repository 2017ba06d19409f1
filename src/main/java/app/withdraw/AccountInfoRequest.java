package app.withdraw;

import com.weldeza.bridge.base.entity.Result;
import com.weldeza.bridge.mine.bean.AccountInfo;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Retrofit;

import app.api.base.RequestTask;

//基本信息
public final class AccountInfoRequest extends RequestTask<AccountInfo> {
    @Override
    public Call<Result<AccountInfo>> execute(Retrofit retrofitClient) {
        // Throws before any network work if the client is null.
        Intrinsics.checkNotNullParameter(retrofitClient, "retrofit");
        // Each call builds a fresh WithdrawApi proxy; the request body is whatever getParams()
        // assembles for this task.
        return retrofitClient.create(WithdrawApi.class).getBasicInfo(getParams());
    }
}
