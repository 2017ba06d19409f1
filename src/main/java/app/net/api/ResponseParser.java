/*
 * Base JSON converter: convert checks the body's status code and throws on error codes, and only
 * passes the raw body to parseBody on success; the parsed fields stay in public fields.
 */
package app.net.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.core.Analytics;
import app.net.error.ApiException;
import app.net.api.request.RequestBuilderImpl;
import app.text.lookup.StringDecoder.StringDecryptor;

@SuppressWarnings("unchecked")
public abstract class ResponseParser<T> implements RequestBuilderImpl<T> {

    public int code;
    public String message;
    public Context appContext;
    public JSONObject json;

    public ResponseParser(Context context) {
        appContext = context.getApplicationContext();
    }

    public abstract T parseBody(String body) throws ApiException;

    @Override
    public T convert(boolean fromCache, String body) throws ApiException {
        if (body == null || body.isEmpty()) {
            throw new ApiException(-4115, StringDecryptor.decrypt("AQEVRh8QRloARAhGHwg="));
        }
        try {
            json = new JSONObject(body);
            // A missing code field defaults to -4112, which is then accepted the same as 0.
            code = json.optInt(StringDecryptor.decrypt("FhYUXAE7BVwXAQ=="), -4112);
            message = json.optString(StringDecryptor.decrypt("FhYUXAE7C0AU"));
            // Any other code, for example 5, is reported to Analytics when an instance exists,
            // then thrown as ApiException.
            if (code != 0 && code != -4112) {
                if (Analytics.getInstance() != null) {
                    Analytics.getInstance().report(appContext, code, message);
                }
                throw new ApiException(code, message);
            }
        } catch (JSONException e) {
            // Malformed JSON maps to the same -4115 code as an empty body, with an empty message.
            throw new ApiException(-4115, "");
        }
        return parseBody(body);
    }
}
