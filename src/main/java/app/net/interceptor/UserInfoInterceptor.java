package app.net.interceptor;

import android.content.Context;

import java.util.Map;

import app.account.AccountLoader;
import sdk.core.ui.login.result.TaskRecord;
import app.net.api.ResponseParser;
import app.text.lookup.StringDecoder;

/**
 * 获取用户信息的解释;
 *
 */

public class UserInfoInterceptor extends ResponseParser<TaskRecord> {

    public UserInfoInterceptor(Context c) {
        super(c);
    }

    @Override
    public TaskRecord parseBody(String body) {

        TaskRecord taskRecord = AccountLoader.queryAccount(appContext);

        // 登录时保存到会话中的应答头数据

        Map<String, String> headers = Session.getInstance().getHeaders();

        if (headers != null && taskRecord != null) {
            taskRecord.title = headers.get(StringDecoder.decode("AxcA"));
        }

        return taskRecord;
    }
}
