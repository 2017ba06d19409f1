package app.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import app.net.io.CharsetLookup;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.login.ResponseFields;
import app.net.login.SignatureUtils;
import app.net.api.request.RequestInterceptor;
import app.text.lookup.StringDecoder;

/**
 * 登录应答拦截器.
 *
 */
public class LoginResponseInterceptor implements RequestInterceptor<Request, Response> {

  public Context context;

  public LoginResponseInterceptor(Context context) {
    super();
    this.context = context.getApplicationContext();
  }

  @Override
  public Request prepareRequest(Request request) {
    return null;
  }

  @Override
  public Response handleResponse(Response rawResponse) {

    Buffer buffer = null;

    try {
      ResponseBody responseBody = rawResponse.body();

      BufferedSource source = responseBody.source();

      source.request(Long.MAX_VALUE); // Buffer the entire body.

      buffer = source.buffer();

      // clone 以后读出正文, 不消耗原来的缓冲

      Buffer clone = buffer.clone();

      // 应答没有指明字符编码时使用默认编码

      Charset charset = CharsetLookup.forName(StringDecoder.decode(""));
      MediaType contentType = responseBody.contentType();
      if (contentType != null) {
        charset = contentType.charset(charset);
      }

      String bodyString = clone.readString(charset);

      // 取应答

      String secret = new JSONObject(bodyString).getJSONObject(StringDecoder.decode(""))
          .optString(StringDecoder.decode(""));

      if (TextUtils.isEmpty(secret)) {
        secret = ResponseFields.getReplyName(context);
      }

      Session.getInstance().setSecret(secret);

      Map<String, String> headers = SignatureUtils.loadSignedHeaders(rawResponse.headers(), secret);

      if (headers != null) {
        Session.getInstance().setHeaders(headers);
      }

    } catch (IOException e) {
    } catch (JSONException e) {
    } finally {
      if (buffer != null) {
        buffer.close();
      }
    }
    return null;
  }
}
