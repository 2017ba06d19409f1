package app.net.interceptor;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.ui.login.result.ParcelableItem;
import app.net.api.ResponseParser;
import app.text.lookup.StringDecoder;

/**
 * 解析返回数据中的对象.
 *
 */
public class AppInfo extends ResponseParser<ParcelableItem> {

  public AppInfo(Context c) {
    super(c);
  }

  @Override
  public ParcelableItem parseBody(String body) {
    if (json == null) {
      return null;
    }
    ParcelableItem appInfo = null;
    try {
      JSONObject jsonresponse = json.getJSONObject(StringDecoder.decode(""));
      appInfo = ParcelableItem.fromJson(jsonresponse);
    } catch (JSONException e) {
    }
    return appInfo;
  }
}
