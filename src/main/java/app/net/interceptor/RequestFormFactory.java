package app.net.interceptor;

import android.content.Context;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import app.device.ids.AppContext;
import app.network.client.ClientConfig;
import app.network.client.ServiceClient;
import sdk.base.app.util.DeviceIdBuilder;

/**
 * The account endpoints on the app's server (the address the client is set up with, or the app.server.url setting)
 * and the forms that login posts to them. The server keeps one account per "token".
 */
public final class RequestFormFactory {

    static String server() {
        String url = ServiceClient.serverUrl(ClientConfig.Builder.baseUrl);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static String getReportUrl(Context context) {
        return server() + "/account/login";
    }

    public static String getWebUrl(Context context) {
        return server() + "/account/info";
    }

    static String deviceId(Context context) {
        return DeviceIdBuilder.getInstance().buildDeviceId(context, AppContext.getAppId(), AppContext.getChannel(), "");
    }

    static FormBody.Builder form(String token, int type) {
        return new FormBody.Builder().add("token", token == null ? "" : token).add("type", String.valueOf(type));
    }

    public static RequestBody buildEmptyForm(Context context) {
        return form(deviceId(context), 0).build();
    }

    /** Auto login: the device's id is the token, the code goes beside it. */
    public static RequestBody buildCodeForm(Context context, String code) {
        return form(deviceId(context), 11).add("code", code == null ? "" : code).build();
    }

    public static RequestBody buildTypedForm(Context context, String token, String url) {
        return form(token, 3).add("url", url).build();
    }

    public static RequestBody buildReportForm(Context context, String token, String url) {
        return form(token, 15).add("url", url).build();
    }

    public static RequestBody buildStatusForm(Context context, String token, String url) {
        return form(token, 14).add("url", url).build();
    }

    public static RequestBody buildNumberedForm(Context context, String token, int type) {
        return form(token, type).build();
    }

    public static RequestBody buildBoolForm(Context context, int type, String token, boolean enabled, String source) {
        return form(token, type).add("enabled", enabled ? "1" : "0").add("source", String.valueOf(source)).build();
    }

    public static RequestBody buildFlaggedForm(Context context, int type, String token, String agency, String remark, boolean savePassword) {
        return form(token, type).add("agency", String.valueOf(agency)).add("remark", String.valueOf(remark))
                .add("save", savePassword ? "1" : "0").build();
    }

    public static RequestBody buildTokenForm(Context context, int type, String token, String udt, String coupon) {
        return form(token, type).add("udt", String.valueOf(udt)).add("coupon", String.valueOf(coupon)).build();
    }
}
