/*
 * Static helpers for a login flow: launching activities with optional error suppression, and
 * assembling the common form fields sent with network requests. addCommonParams is the main path;
 * it adds the app id, version, carrier, a package-check flag, an encrypted query string and a
 * stored uid, then a signature built from the app secret and the channel chosen by
 * resolveChannelId. buildQueryString fills missing entries from readStoredId, buildInterfaceJson
 * and CachedIdHolder before encrypting. Most steps catch their own failures, so a value that
 * cannot be read drops one field instead of aborting the request.
 */
package app.net.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.FormBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.device.ids.AppContext;
import app.account.core.impl.store.EventTracker;
import app.common.CachedIdHolder;
import app.common.HexUtils;
import app.crypto.CryptoUtils;
import app.common.DigestHelper;
import app.common.PackageCheck;
import app.common.SignatureBuilder;
import app.net.core.Analytics;
import app.text.lookup.StringDecoder;
import netinfo.NetworkInfoUtils;

public class ContextHolder {

    @Deprecated
    public static void startActivity(Context context, Intent intent) {
        startActivity(context, intent, false);
    }

    @Deprecated
    public static void startActivity(Context context, Intent intent, boolean throwOnError) {
        if (context == null || intent == null) return;
        // Starting an activity from a non-Activity context such as an Application or Service needs
        // FLAG_ACTIVITY_NEW_TASK, or Android rejects the call.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures are silently dropped unless the caller asked for them, so the one-argument
            // overload never throws.
            if (throwOnError) {
                throw e;
            }
        }
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        startActivityForResult(activity, intent, requestCode, false);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode,
                                              boolean throwOnError) {
        // Null arguments return without launching anything and without reporting it.
        if (activity == null || intent == null) return;
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            if (throwOnError) {
                throw e;
            }
        }
    }

    public static String buildInterfaceJson() {
        try {
            JSONArray arr = new JSONArray();
            ArrayList<NetworkInfoUtils.NetworkInterfaceInfo> interfaces =
                    NetworkInfoUtils.getNetworkInterfaces();
            // An empty interface list yields "[]"; null is returned only when building the JSON
            // throws.
            if (interfaces.isEmpty()) return arr.toString();
            for (int i = 0, n = interfaces.size(); i < n; i++) {
                JSONObject o = new JSONObject();
                NetworkInfoUtils.NetworkInterfaceInfo intf = interfaces.get(i);
                // Each entry holds the interface name, its hardware address as hex and its up
                // flag, under keys produced by the decoder.
                String hw = HexUtils.toHex(intf.hardwareAddress);
                o.put(StringDecoder.StringDecryptor.decrypt(""), intf.name);
                o.put(StringDecoder.StringDecryptor.decrypt(""), hw);
                o.put(StringDecoder.StringDecryptor.decrypt(""), intf.up);
                arr.put(o);
            }
            return arr.toString();
        } catch (Exception e) {
            // swallow
        }
        return null;
    }

    public static String randomString(int length) {
        final String chars = StringDecoder.StringDecryptor.decrypt("");
        final Random r = new Random();
        final StringBuffer s = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Indices run from 0 to 61, so the decoded alphabet must hold at least 62 characters;
            // a length of zero or less gives an empty string.
            s.append(chars.charAt(r.nextInt(62)));
        }
        return s.toString();
    }

    public synchronized static String resolveChannelId(Context ctx) {
        String channel = Analytics.getInstance().getChannelId();
        try {
            // The analytics channel is kept unless it is empty or equals the default channel; only
            // then is the value from UrlConfig tried, and an empty result there leaves the
            // original in place.
            if (TextUtils.isEmpty(channel)
                    || TextUtils.equals(channel, AppContext.getDefaultChannel())) {
                String ch = UrlConfig.readKey(ctx);
                if (!TextUtils.isEmpty(ch)) channel = ch;
            }
        } catch (Exception e) {
            // swallow
        }
        return channel;
    }

    public static String buildQueryString(Context context, Bundle extraParams) {
        // A non-null bundle is modified in place, so the three default entries added below remain
        // in the caller's bundle.
        if (extraParams == null) extraParams = new Bundle();
        if (!extraParams.containsKey(
                StringDecoder.StringDecryptor.decrypt(""))) {
            String sessionId = readStoredId(context);
            extraParams.putString(
                    StringDecoder.StringDecryptor.decrypt(""),
                    sessionId);
        }
        if (!extraParams.containsKey(
                StringDecoder.StringDecryptor.decrypt(""))) {
            String deviceInfo = buildInterfaceJson();
            extraParams.putString(
                    StringDecoder.StringDecryptor.decrypt(""), deviceInfo);
        }
        if (!extraParams.containsKey(
                StringDecoder.StringDecryptor.decrypt(""))) {
            String cached = CachedIdHolder.getCachedId();
            // The cached id is added only when non-empty, unlike the stored id and interface JSON,
            // which are added even when empty or null.
            if (cached != null && cached.length() > 0) {
                extraParams.putString(
                        StringDecoder.StringDecryptor.decrypt(""),
                        cached);
            }
        }
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Entries are joined in the order the bundle's key set yields them; empty keys are
        // skipped, and a non-String value reads back as null and is appended as the text "null".
        for (String key : extraParams.keySet()) {
            if (TextUtils.isEmpty(key)) continue;
            String value = extraParams.getString(key);
            if (!first) {
                sb.append(StringDecoder.StringDecryptor.decrypt(""));
            } else {
                first = false;
            }
            sb.append(key)
                    .append(StringDecoder.StringDecryptor.decrypt(""))
                    .append(value);
        }
        final String d = DigestHelper.getSeedString();
        // The joined text is DES-encrypted with the seed from DigestHelper, Base64-encoded, then
        // URL-encoded; if URL encoding throws, an empty string is returned instead of the
        // unencoded value.
        String encoded = CryptoUtils.desEncrypt(sb.toString(), d);
        encoded = CryptoUtils.toBase64(encoded);
        try {
            encoded = URLEncoder.encode(encoded,
                    StringDecoder.StringDecryptor.decrypt(""));
        } catch (Exception ex) {
            encoded = "";
        }
        return encoded;
    }

    public static FormBody.Builder addCommonParams(Context context, FormBody.Builder builder) {
        // A null builder returns null rather than a new builder, so callers must supply one.
        if (builder == null) return null;
        String appKey = Analytics.getInstance().getAppId();
        builder.add(StringDecoder.StringDecryptor.decrypt(""), appKey);
        String versionCode = String.valueOf(Analytics.getInstance().getVersionCode());
        builder.add(StringDecoder.StringDecryptor.decrypt(""),
                versionCode);
        String carrier = getCarrierName(context);
        // The carrier field is omitted entirely when no carrier name is available.
        if (!TextUtils.isEmpty(carrier)) {
            builder.add(StringDecoder.StringDecryptor.decrypt(""),
                    carrier);
        }
        try {
            builder.add(StringDecoder.StringDecryptor.decrypt(""),
                    String.valueOf(
                            PackageCheck.checkVersion(context) ? 1 : 0));
        } catch (Throwable ignored) {
            // swallow
        }
        // The query string and the uid share one try block, so a failure while building the query
        // string also skips the uid.
        try {
            if (Analytics.getInstance() != null) {
                Bundle bundle = Analytics.getInstance().getExtraParams();
                builder.add(StringDecoder.StringDecryptor.decrypt(""),
                        buildQueryString(context, bundle));
            }
            String uid = EventTracker.getValue(context,
                    StringDecoder.StringDecryptor.decrypt(""));
            if (!TextUtils.isEmpty(uid)) {
                builder.add(StringDecoder.StringDecryptor.decrypt(""), uid);
            }
        } catch (Throwable ignored) {
            // swallow
        }
        String appSecret = Analytics.getInstance().getSecret();
        String channelId = resolveChannelId(context);
        // The signature is added last, from the app secret, the resolved channel and an empty
        // extra argument.
        String signature = SignatureBuilder.getInstance()
                .sign(context, appSecret, channelId, "");
        builder.add(StringDecoder.StringDecryptor.decrypt(""), signature);
        return builder;
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable ignored) {
                // swallow
            }
        }
    }

    public static synchronized String getCarrierName(Context context) {
        String carrier = null;
        try {
            // The reflective call is tried only when the analytics lookup throws; a null result
            // from analytics is returned as is, and failure of both yields null.
            carrier = Analytics.getInstance().getCarrier();
        } catch (Exception e) {
            try {
                carrier = (String) ReflectionUtils.invokeStaticTyped(
                        StringDecoder.StringDecryptor.decrypt(""),
                        StringDecoder.StringDecryptor.decrypt(""),
                        new Class[]{Context.class}, new Object[]{context});
            } catch (Exception ignored) {
                // swallow
            }
        }
        return carrier;
    }

    public static boolean containsSupportedCode(int code) {
        if (Analytics.getInstance() == null) return false;
        int[] supportedCodes = Analytics.getInstance().getSupportedCodes();
        if (supportedCodes == null) return false;
        for (int sc : supportedCodes) {
            // An entry equal to -4900 in the supported list matches every code; a missing instance
            // or list matches none.
            if (sc == -4900 || sc == code) return true;
        }
        return false;
    }

    public static String readStoredId(Context context) {
        // Preferences are stored in a private file named from the package name plus a decoded
        // suffix; a missing entry reads as an empty string, and the context must be non-null.
        SharedPreferences sp = context.getSharedPreferences(
                context.getPackageName() + StringDecoder.StringDecryptor.decrypt(""),
                Context.MODE_PRIVATE);
        return sp.getString(StringDecoder.StringDecryptor.decrypt(""), "");
    }
}
