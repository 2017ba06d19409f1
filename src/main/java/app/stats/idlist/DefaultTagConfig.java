/*
 * Default TagConfig rules for subclasses: uploading is gated on consent, API level and, for
 * recognised brands, a stored counter. The name is decoded from a byte array, and both identifiers
 * are null.
 */
package app.stats.idlist;

import android.os.Build;

import app.device.ids.AppContext;
import app.sdk.info.DeviceStorage;
import app.common.DeviceStore;
import app.common.NibbleSwap;
import app.text.lookup.StringDecoder;

// 抽象基类：实现 TagConfig 接口的默认逻辑
public abstract class DefaultTagConfig implements TagConfig {

    public static final byte[] ENCODED_NAME = {};



    @Override
    public boolean isUploadAllowed() {
        if (AppContext.isLimited() && !AppContext.isConsentGiven()) return false;
        if (Build.VERSION.SDK_INT < 26) return false;
        if (DeviceStore.isKnownBrand()) {
            // A missing stored value falls back to 0, which blocks the upload.
            return DeviceStorage.getInt(StringDecoder.StringDecryptor.decrypt(""), 0L) > 0;
        }
        return true;
    }

    @Override
    public String getName() {
        return NibbleSwap.decodeToString(ENCODED_NAME);
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }
}
