package sdk.core.ui.login.result;

import org.json.JSONObject;

/** An object that an account reply carries under its data key, kept as the reply gave it. */
public class ParcelableItem {
    public final JSONObject json;

    public ParcelableItem(JSONObject json) {
        this.json = json;
    }

    public static ParcelableItem fromJson(JSONObject json) {
        return json == null ? null : new ParcelableItem(json);
    }

    public String getString(String key) {
        return json.optString(key, null);
    }
}
