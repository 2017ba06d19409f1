package app.net.interceptor;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.Charset;

import app.net.io.CharsetLookup;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.account.AccountLoader;
import sdk.core.ui.login.result.AccountRecord;
import app.net.login.ResponseFields;
import app.net.login.SignatureUtils;
import app.net.login.UserAgent;
import app.net.api.BodyConverter;
import app.text.lookup.StringDecoder;

/**
 * <p/>
 * 请求拦截器
 *
 * 包装请求
 *
 */
public class RequestSigner extends BodyConverter {

    public Context context;

    public AccountRecord session;

    public RequestSigner(Context context) {
        super();
        this.context = context.getApplicationContext();
    }

    @Override
    public String convertBody(String body) {
        return null;
    }

    @Override
    public Request prepareRequest(Request request) {

        okhttp3.Request.Builder requestBuilder = request.newBuilder();

        AccountRecord account = session;
        if (account == null) {
            account = AccountLoader.queryAccount(context);
        }

        String uniqueId = ResponseFields.getValue(account);
        String version = ResponseFields.getName(account);
        String token = ResponseFields.getToken(account);

        // 三项都有值时才计算并加上这个头

        if (!TextUtils.isEmpty(uniqueId) && !TextUtils.isEmpty(version)
                && !TextUtils.isEmpty(token)) {

            RequestBody originalBody = request.body();

            String body = null;

            String md5Value = null;

            // 请求为空不写包体

            if (originalBody == null) {
                md5Value = StringDecoder.decode("") + uniqueId;
            } else {
                // 解读原来的RequestBody
                try {
                    Buffer buffer = new Buffer();
                    originalBody.writeTo(buffer);
                    Charset charset = CharsetLookup.forName(StringDecoder.decode(""));
                    MediaType contentType = originalBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(charset);
                    }
                    body = buffer.readString(charset);

                    md5Value = SignatureUtils.encodeParams(this.context, version, uniqueId, token, body, true);
                } catch (Exception ignored) {
                }
            }

            // 计算失败时放弃这个请求

            if (TextUtils.isEmpty(md5Value)) {
                return null;
            }

            requestBuilder.header(StringDecoder.decode(""), md5Value);
        }

        String userAgent = UserAgent.userAgent();

        // 加上用户代理

        requestBuilder.header(StringDecoder.decode(""), userAgent);

        Request compressedRequest = requestBuilder.build();

        return compressedRequest;
    }
}
