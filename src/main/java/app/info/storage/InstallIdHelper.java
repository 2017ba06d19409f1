package app.info.storage;

import android.content.Context;

import app.common.DigestHelper;
import app.text.lookup.StringDecoder;
import netinfo.NetworkInfoUtils;

public class InstallIdHelper {

    public static String buildKey(Context context) {
        return DigestHelper.digestString(
                StringDecoder.StringDecryptor.decrypt("") + System.currentTimeMillis());
    }

    public static int getInstallFlag(Context context) {
        return NetworkInfoUtils.getNetworkClass(context);
    }
}
