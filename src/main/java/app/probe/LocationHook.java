package app.probe;

import android.location.Location;
import android.os.Bundle;

import privacyshield.PrivacyShield;
import com.tencent.mmkv.MMKV;

import app.reflect.HookCallback;
import app.util.ArgChecker;

/**
 * Caches a location result in a multi-process MMKV store and replays it. beforeHook saves a
 * non-null Location under "loc" with a "ts" timestamp in its extras, unless the call carries the
 * "flag" extra. afterHook sets that flag whenever it supplies the result, either the saved
 * location or null when none is stored. When PrivacyShield reports any keys, afterHook leaves the
 * call untouched if the entry is missing or older than five minutes.
 */
public final class LocationHook extends HookCallback {
    public final MMKV store = MMKV.mmkvWithID("privacy_shield", MMKV.MULTI_PROCESS_MODE);

    @Override
    public void beforeHook(HookParam param) {
        ArgChecker.check(param);
        // Skipping flagged calls stops a replayed location from being saved again with a fresh
        // timestamp.
        if (param.getExtras().getBoolean("flag")) return;
        Object result = param.getResult();
        if (result == null) return;
        Location location = (Location) result;
        if (location.getExtras() == null) {
            Bundle bundle = new Bundle();
            bundle.putLong("ts", System.currentTimeMillis());
            location.setExtras(bundle);
        } else {
            location.getExtras().putLong("ts", System.currentTimeMillis());
        }
        store.encode("loc", location);
    }

    @Override
    public void afterHook(HookParam param) {
        Location location = store.decodeParcelable("loc", Location.class);
        if (location != null) {
            long timestamp;
            // A stored location without extras is treated as stamped at 0, so it counts as
            // expired.
            if (location.getExtras() == null) {
                timestamp = 0;
                Bundle extras = new Bundle();
                location.setExtras(extras);
            } else {
                timestamp = location.getExtras().getLong("ts");
            }
            long now = System.currentTimeMillis();
            // An entry older than five minutes (or from the future) is not served while any keys are set
            if ((now < timestamp || now - timestamp > 300000L) && PrivacyShield.INSTANCE.hasAnyKeys())
                return;
            ArgChecker.check(param);
        } else {
            location = null;
            if (PrivacyShield.INSTANCE.hasAnyKeys()) return;
            ArgChecker.check(param);
        }
        param.setResult(location);
        param.getExtras().putBoolean("flag", true);
    }
}
