package app.device.ids;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import app.common.DigestHelper;
import app.common.ProviderQuery;
import app.common.SharedPrefsHelper;
import app.text.lookup.StringDecoder;

public class DeviceIdentifiers {

    public static String generateUuid() {
        UUID uuid = UUID.randomUUID();
        String uuidString = uuid.toString();
        return DigestHelper.digestString(uuidString);
    }

    public static HashMap<String, String> buildIdentifierMap(Context context) {
        HashMap<String, String> resultIdentifierMap = new HashMap<>();

        boolean isTrackingEnabled = ProviderQuery.isFeatureEnabled(context);

        // Add the tracking state to the identifier map.
        resultIdentifierMap.put(StringDecoder.StringDecryptor.decrypt(""),
                StringDecoder.StringDecryptor.decrypt(isTrackingEnabled ? "" :""));

        boolean isLastSetTrackingEnabled =
                SharedPrefsHelper.getBoolean(context, StringDecoder.StringDecryptor.decrypt(""), false);
        String idfvString = SharedPrefsHelper.getString(context, StringDecoder.StringDecryptor.decrypt(""), null);

        boolean writeSharedPrefs = false;
        if (isLastSetTrackingEnabled != isTrackingEnabled) {
            idfvString = generateUuid();
            SharedPrefsHelper.putBoolean(context, StringDecoder.StringDecryptor.decrypt(""), isTrackingEnabled);
            writeSharedPrefs = true;
        }

        if (TextUtils.isEmpty(idfvString)) {
            idfvString = generateUuid();
            writeSharedPrefs = true;
        }

        if (writeSharedPrefs) {
            SharedPrefsHelper.putString(context, StringDecoder.StringDecryptor.decrypt(""), idfvString);
        }

        resultIdentifierMap.put(StringDecoder.StringDecryptor.decrypt(""), idfvString);
        return resultIdentifierMap;
    }

}
