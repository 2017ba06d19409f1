package app.http.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import app.net.io.CharsetLookup;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.text.lookup.StringDecoder;
import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.internal.http.HttpHeaders;

public final class LoggingInterceptor implements Interceptor {
    public static final Charset charset;

    static {
        StringDecoder.StringDecryptor.decrypt("");
        new Dummy(null);
        charset = CharsetLookup.forName(StringDecoder.StringDecryptor.decrypt(""));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String messageLabel;
        Object responseLengthLabel;
        Object requestLengthLabel;
        ArgChecker.checkArgumentNotNull(chain, StringDecoder.StringDecryptor.decrypt(""));
        Request request = chain.request();
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;
        Connection connection = chain.connection();
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.StringDecryptor.decrypt(""));
        sb.append(request.url());
        String urlLine = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(StringDecoder.StringDecryptor.decrypt(""));
        sb3.append(request.method());
        String methodLine = sb3.toString();
        StringBuilder sb5 = new StringBuilder();
        sb5.append(StringDecoder.StringDecryptor.decrypt(""));
        sb5.append(protocol);
        String protocolLine = sb5.toString();
        String headers = request.headers().toString();
        String headerText = StringsKt.trim((CharSequence) headers).toString();
        if (TextUtils.isEmpty(headerText)) {
            headerText = StringDecoder.StringDecryptor.decrypt("");
        }
        StringBuilder sb7 = new StringBuilder();
        sb7.append(StringDecoder.StringDecryptor.decrypt(""));
        sb7.append(headerText);
        sb7.toString();
        if (hasRequestBody) {
            ArgChecker.checkNotNull(body);
            long contentLength = body.contentLength();
            if (contentLength == 0) {
                requestLengthLabel = StringDecoder.StringDecryptor.decrypt("");
            } else if (contentLength == -1) {
                requestLengthLabel = StringDecoder.StringDecryptor.decrypt("");
            } else {
                requestLengthLabel = Long.valueOf(contentLength);
            }
            StringBuilder sb8 = new StringBuilder();
            sb8.append(StringDecoder.StringDecryptor.decrypt(""));
            sb8.append(requestLengthLabel);
            sb8.toString();
            if (body.contentType() != null) {
                StringBuilder sb9 = new StringBuilder();
                sb9.append(StringDecoder.StringDecryptor.decrypt(""));
                sb9.append(body.contentType());
                sb9.toString();
            }
        }
        // Only request bodies that are not content-encoded and below the size limit are read.
        if (hasRequestBody && !isEncoded(request.headers()) && (body != null ? body.contentLength() : 0) < 1024000) {
            Buffer requestBuffer = new Buffer();
            ArgChecker.checkNotNull(body);
            body.writeTo(requestBuffer);
            Charset requestCharset = charset;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                Charset detectedCharset = contentType.charset(requestCharset);
                ArgChecker.checkNotNull(detectedCharset);
                requestCharset = detectedCharset;
            }
            if (TextSniffer.checker.isPlainText(requestBuffer)) {
                StringBuilder sb10 = new StringBuilder();
                sb10.append(StringDecoder.StringDecryptor.decrypt(""));
                ArgChecker.checkParameterNotNull(requestCharset, StringDecoder.StringDecryptor.decrypt(""));
                sb10.append(requestBuffer.readString(requestCharset));
                sb10.toString();
            } else {
                StringBuilder sb11 = new StringBuilder();
                sb11.append(StringDecoder.StringDecryptor.decrypt(""));
                sb11.append(body.contentLength());
                sb11.append(StringDecoder.StringDecryptor.decrypt(""));
                sb11.toString();
            }
        }
        long nanoTime = System.nanoTime();
        try {
            Response response = chain.proceed(request);
            long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
            StringBuilder sb12 = new StringBuilder();
            sb12.append(StringDecoder.StringDecryptor.decrypt(""));
            sb12.append(millis);
            sb12.toString();
            StringBuilder sb13 = new StringBuilder();
            sb13.append(StringDecoder.StringDecryptor.decrypt(""));
            sb13.append(response.request().url());
            sb13.toString();
            StringBuilder sb14 = new StringBuilder();
            sb14.append(StringDecoder.StringDecryptor.decrypt(""));
            sb14.append(response.code());
            sb14.toString();
            String message = response.message();
            StringBuilder sb15 = new StringBuilder();
            sb15.append(StringDecoder.StringDecryptor.decrypt(""));
            if (TextUtils.isEmpty(message)) {
                messageLabel = StringDecoder.StringDecryptor.decrypt("");
            } else {
                messageLabel = message;
            }
            sb15.append(messageLabel);
            sb15.toString();
            if (HttpHeaders.promisesBody(response) && !isEncoded(response.headers())) {
                ResponseBody responseBody = response.body();
                ArgChecker.checkNotNull(responseBody);
                long responseLength = responseBody.contentLength();
                if (responseLength == 0) {
                    responseLengthLabel = StringDecoder.StringDecryptor.decrypt("");
                } else if (responseLength == -1) {
                    responseLengthLabel = StringDecoder.StringDecryptor.decrypt("");
                } else {
                    responseLengthLabel = Long.valueOf(responseLength);
                }
                StringBuilder sb16 = new StringBuilder();
                sb16.append(StringDecoder.StringDecryptor.decrypt(""));
                sb16.append(responseLengthLabel);
                sb16.toString();
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                Charset responseCharset = charset;
                MediaType responseType = responseBody.contentType();
                if (responseType != null) {
                    Charset detectedResponseCharset = responseType.charset(responseCharset);
                    ArgChecker.checkNotNull(detectedResponseCharset);
                    responseCharset = detectedResponseCharset;
                    StringBuilder sb17 = new StringBuilder();
                    sb17.append(StringDecoder.StringDecryptor.decrypt(""));
                    sb17.append(responseType);
                    sb17.toString();
                }
                if (!TextSniffer.checker.isPlainText(buffer)) {
                    StringBuilder sb18 = new StringBuilder();
                    sb18.append(StringDecoder.StringDecryptor.decrypt(""));
                    sb18.append(buffer.size());
                    sb18.append(StringDecoder.StringDecryptor.decrypt(""));
                    sb18.toString();
                } else if (responseLength != 0) {
                    Buffer copy = buffer.clone();
                    ArgChecker.checkParameterNotNull(responseCharset, StringDecoder.StringDecryptor.decrypt(""));
                    copy.readString(responseCharset);
                }
            }
            return response;
        } catch (Exception e) {
            throw e;
        }
    }

    public final boolean isEncoded(Headers headers) {
        String contentEncoding = headers.get(StringDecoder.StringDecryptor.decrypt(""));
        return contentEncoding != null && !StringsKt.equals(contentEncoding, StringDecoder.StringDecryptor.decrypt(""), true);
    }

    public static final class Dummy {
        public Dummy() {
        }

        public Dummy(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
