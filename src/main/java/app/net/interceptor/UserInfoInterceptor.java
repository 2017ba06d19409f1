package app.net.interceptor;

import android.content.Context;

import java.util.Map;

import app.account.AccountLoader;
import sdk.core.ui.login.result.AccountRecord;
import app.net.api.ResponseParser;
import app.text.lookup.StringDecoder;

/**
 * 获取用户信息的解释;
 *
 */

public class UserInfoInterceptor extends ResponseParser<AccountRecord> {

    public UserInfoInterceptor(Context c) {
        super(c);
    }

    @Override
    public AccountRecord parseBody(String body) {

        AccountRecord accountRecord = AccountLoader.queryAccount(appContext);

        // 登录时保存到会话中的应答头数据

        Map<String, String> headers = Session.getInstance().getHeaders();

        if (headers != null && accountRecord != null) {
            accountRecord.title = headers.get(StringDecoder.decode("AxcA"));
        }

        return accountRecord;
    }
}
