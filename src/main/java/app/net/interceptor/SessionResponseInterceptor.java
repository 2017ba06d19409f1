package app.net.interceptor;

import android.content.Context;

import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.net.login.SignatureUtils;
import app.net.api.request.RequestInterceptor;

/**
 * <p/>
 * 从应答头取出数据存入会话.
 *
 */

public class SessionResponseInterceptor  implements RequestInterceptor<Request, Response> {

  public SessionResponseInterceptor(Context context)
  {
    context.getApplicationContext();
  }

  @Override
  public Request prepareRequest(Request request) {
    return null;
  }

  @Override
  public Response handleResponse(Response rawResponse)
  {
    Map<String, String> headers = SignatureUtils.loadCookies(rawResponse.headers());

    if (headers != null) {
      Session.getInstance().setHeaders(headers);
    }
    return null;
  }
}
