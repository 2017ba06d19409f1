package app.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import app.net.login.BroadcastSender;
import app.account.AccountLoader;
import sdk.core.ui.login.result.AccountRecord;
import app.net.login.ResponseFields;
import app.net.error.ApiException;
import app.net.api.ResponseParser;
import app.text.lookup.StringDecoder;

/**
 * 账户信息解释器.
 *
 */
public class ChannelReader extends ResponseParser<AccountRecord> {

  public int accountType;

  public ChannelReader(Context c, int accountType) {
    super(c);
    this.accountType = accountType;
  }

  @Override
  public AccountRecord parseBody(String body) throws ApiException {

    AccountRecord accountRecord = AccountLoader
        .parseAccount(appContext, json, Session.getInstance().getHeaders(), accountType);

    String token = Session.getInstance().getToken();
    String subtoken = Session.getInstance().getSecret();

    // 解析结果无效时抛出异常

    if (!ResponseFields.isValid(accountRecord)) {
      throw new ApiException(-4115, StringDecoder.decode(""));
    }

    if (!TextUtils.isEmpty(token)) {
      accountRecord.fingerprint = token;
    }

    if (subtoken == null) {

      // 会话中没有时沿用已保存账户的 url

      AccountRecord taskRecord1 = AccountLoader.queryAccount(appContext);

      if (taskRecord1 != null && taskRecord1.url != null) {
        subtoken = taskRecord1.url;
      }
    }

    accountRecord.url = subtoken;

    if (Session.getInstance().isLoggedIn()) {
      BroadcastSender.sendBroadcast(appContext, StringDecoder.decode(""));
    } else {
      BroadcastSender.sendBroadcast(appContext, StringDecoder.decode(""));
    }
    return accountRecord;
  }
}
