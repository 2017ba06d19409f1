/*
 * Builds and executes account requests from one shared Context. Each public method gets a builder
 * from ClientFactory, always sets code 17 and a form from RequestFormFactory, attaches the
 * caller's callback and a chain of interceptors, then builds and executes it. All methods but
 * submitDefault use the report URL, and the interceptors added differ per method.
 * LoginResponseInterceptor is added conditionally in most methods, only when a chosen string
 * argument differs from a decoded marker constant. The token-checking methods reject an empty
 * token first and report code -4113 through the callback without executing anything.
 */
package app.login.presenter;

import android.content.Context;
import android.text.TextUtils;
import app.net.core.Analytics;
import app.net.interceptor.LoginResponseInterceptor;
import app.net.interceptor.RequestFormFactory;
import app.net.interceptor.RequestSigner;
import app.net.interceptor.SessionResponseInterceptor;
import app.net.interceptor.UserInfoInterceptor;
import sdk.core.ui.login.result.AccountRecord;
import app.net.api.ClientFactory;
import sdk.core.ui.net.api.Callback2;
import app.net.api.request.RequestBuilder;
import app.net.interceptor.ChannelReader;
import app.text.lookup.StringDecoder;

public class RequestSender {
    /**
     * Every builder and interceptor created below receives this Context. It is public and set only
     * by the constructor, so reassigning it affects only requests built afterwards.
     */
    public Context context;

    public RequestSender(Context context) {
        this.context = context;
    }

    /**
     * Sends the bool form built from active, the token, the enabled flag and source. ChannelReader
     * is keyed by active and followed by RequestSigner.
     */
    public void submitFlagged(String tokenJson, boolean enabled, int active, String source, Callback2<AccountRecord> entryCallback) {
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildBoolForm(context, active, tokenJson, enabled, source))
                .setCallback(entryCallback)
                .addInterceptor(new ChannelReader(context, active))
                .addInterceptor(new RequestSigner(context));
        // The decoded constant is the receiver of equals, so a null source does not throw; null
        // counts as different and gets LoginResponseInterceptor.
        if (!StringDecoder.StringDecryptor.decrypt("Qw==").equals(source)) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Uses the web URL and an empty form, and takes no arguments to validate. UserInfoInterceptor,
     * RequestSigner and SessionResponseInterceptor are added in that order.
     */
    public void submitDefault(Callback2<AccountRecord> saleCallback) {
        ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getWebUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildEmptyForm(context))
                .setCallback(saleCallback)
                .addInterceptor(new UserInfoInterceptor(context))
                .addInterceptor(new RequestSigner(context))
                .addInterceptor(new SessionResponseInterceptor(context)).build().execute();
    }

    public void submitRequest(String tokenJson, int individualDto, String agency, String remark, Callback2<AccountRecord> loginSubmitCallback) {
        // This one settings flag feeds both the form and the interceptor choice below, so the two
        // agree within a request. For example, true gives ChannelReader keyed by individualDto,
        // and false gives UserInfoInterceptor. No RequestSigner is added on either path.
        boolean savePsw = Analytics.getSettings().isEnabled();
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildFlaggedForm(context, individualDto, tokenJson, agency, remark, savePsw))
                .setCallback(loginSubmitCallback);
        if (savePsw) {
            builder.addInterceptor(new ChannelReader(context, individualDto));
        } else {
            builder.addInterceptor(new UserInfoInterceptor(context));
        }
        // The agency argument, not the token, decides whether LoginResponseInterceptor is added; a
        // null agency counts as different from the marker.
        if (!StringDecoder.StringDecryptor.decrypt("Qw==").equals(agency)) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Unlike the pair methods, this always adds LoginResponseInterceptor, and ChannelReader is
     * keyed by the caller's type.
     */
    public void submitTagged(String tokenJson, int type, Callback2<AccountRecord> callBack) {
        // An empty or null token ends the call before any builder is made. A non-null callback
        // gets -4113 with a decoded message, and a null callback means the method just returns.
        if (TextUtils.isEmpty(tokenJson)) {
            if (callBack != null) {
                callBack.onError(-4113, StringDecoder.StringDecryptor.decrypt("GgoWRgdEFlIBBQtAUwUUVlMNCEUSCA9X"));
            }
            return;
        }
        ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildNumberedForm(context, tokenJson, type))
                .setCallback(callBack)
                .addInterceptor(new ChannelReader(context, type))
                .addInterceptor(new RequestSigner(context))
                .addInterceptor(new LoginResponseInterceptor(context)).build().execute();
    }

    /**
     * This method and the two pair methods below share one flow. They differ only in the form
     * builder and the fixed ChannelReader number: 15 here, 3 in submitPair and 14 in
     * submitPairAlt.
     */
    public void submitPairOther(String tokenJson, String url, Callback2<AccountRecord> handler) {
        if (TextUtils.isEmpty(tokenJson)) {
            if (handler != null) {
                handler.onError(-4113, StringDecoder.StringDecryptor.decrypt("GgoWRgdEFlIBBQtAUwUUVlMNCEUSCA9X"));
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // An empty or null url is replaced by a decoded default before the marker test, so the
            // flag below is computed from that default and the form receives it too.
            url = StringDecoder.StringDecryptor.decrypt("Qg==");
        }
        // The flag is true when url differs from the decoded marker, and only then is
        // LoginResponseInterceptor added after RequestSigner.
        boolean existsUrlParam = !StringDecoder.StringDecryptor.decrypt("Qw==").equals(url);
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildReportForm(context, tokenJson, url))
                .setCallback(handler)
                .addInterceptor(new ChannelReader(context, 15))
                .addInterceptor(new RequestSigner(context));
        if (existsUrlParam) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Same guard and url defaulting as submitPairOther, but with the typed form and ChannelReader
     * number 3.
     */
    public void submitPair(String tokenJson, String url, Callback2<AccountRecord> callBack) {
        if (TextUtils.isEmpty(tokenJson)) {
            if (callBack != null) {
                callBack.onError(-4113, StringDecoder.StringDecryptor.decrypt("GgoWRgdEFlIBBQtAUwUUVlMNCEUSCA9X"));
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            url = StringDecoder.StringDecryptor.decrypt("Qg==");
        }
        boolean existsUrlParam = !StringDecoder.StringDecryptor.decrypt("Qw==").equals(url);
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildTypedForm(context, tokenJson, url))
                .setCallback(callBack)
                .addInterceptor(new ChannelReader(context, 3))
                .addInterceptor(new RequestSigner(context));
        if (existsUrlParam) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Same flow as submitPairOther, but with the status form and ChannelReader number 14.
     */
    public void submitPairAlt(String tokenJson, String url, Callback2<AccountRecord> callBack) {
        if (TextUtils.isEmpty(tokenJson)) {
            if (callBack != null) {
                callBack.onError(-4113, StringDecoder.StringDecryptor.decrypt("GgoWRgdEFlIBBQtAUwUUVlMNCEUSCA9X"));
            }
            return;
        }
        if (TextUtils.isEmpty(url)) {
            url = StringDecoder.StringDecryptor.decrypt("Qg==");
        }
        boolean existsUrlParam = !StringDecoder.StringDecryptor.decrypt("Qw==").equals(url);
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildStatusForm(context, tokenJson, url))
                .setCallback(callBack)
                .addInterceptor(new ChannelReader(context, 14))
                .addInterceptor(new RequestSigner(context));
        if (existsUrlParam) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Has no empty-token guard and no RequestSigner, and ChannelReader uses the fixed number 11. A
     * null token still gets LoginResponseInterceptor, because the constant's equals is false for
     * null.
     */
    public void submitSingle(String token, Callback2<AccountRecord> handler) {
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildCodeForm(context, token))
                .setCallback(handler)
                .addInterceptor(new ChannelReader(context, 11));
        if (!StringDecoder.StringDecryptor.decrypt("Qw==").equals(token)) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }

    /**
     * Only UserInfoInterceptor is added up front, with no RequestSigner or ChannelReader. The udt
     * argument, not the token, is tested against the marker to decide on LoginResponseInterceptor.
     */
    public void submitRequestAlt(String tokenJson, int agencyDto, String udt, String coupon, Callback2<AccountRecord> byteCallback) {
        RequestBuilder builder = ClientFactory.create(context).createBuilder()
                .setUrl(RequestFormFactory.getReportUrl(context))
                .setCode(17)
                .setForm(RequestFormFactory.buildTokenForm(context, agencyDto, tokenJson, udt, coupon))
                .setCallback(byteCallback).addInterceptor(new UserInfoInterceptor(context));
        if (!StringDecoder.StringDecryptor.decrypt("Qw==").equals(udt)) {
            builder.addInterceptor(new LoginResponseInterceptor(context));
        }
        builder.build().execute();
    }
}
