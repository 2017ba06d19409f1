package app.probe;

import android.content.pm.PackageInfo;

import privacyshield.PrivacyShield;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.probe.PackageCache.PackageSnapshot;
import app.reflect.HookCallback;
import app.util.ArgChecker;
import kotlin.collections.CollectionsKt;

/**
 * Applies LocationHook's caching scheme to a List of PackageInfo. beforeHook copies a non-null,
 * unflagged result into a PackageSnapshot stamped with the current time and stores it under "pkg".
 * afterHook returns the cached list while it is under a minute old, or an empty list when nothing
 * is cached, and sets "flag" in either case. When PrivacyShield reports any keys, a missing or
 * stale snapshot leaves the call untouched.
 */
public final class PackageListHook extends HookCallback {
    public final MMKV store = MMKV.mmkvWithID("privacy_shield", MMKV.MULTI_PROCESS_MODE);

    @Override
    public void beforeHook(HookParam param) {
        ArgChecker.check(param);
        if (param.getExtras().getBoolean("flag")) return;
        Object result = param.getResult();
        if (result == null) return;
        PackageSnapshot snapshot = new PackageSnapshot();
        // Elements are added to the snapshot's own pkgList, so later changes to the caller's list
        // do not reach the cache.
        CollectionsKt.toCollection((List<PackageInfo>) result, snapshot.pkgList);
        snapshot.timestamp = System.currentTimeMillis();
        store.encode("pkg", snapshot);
    }

    @Override
    public void afterHook(HookParam param) {
        PackageSnapshot snapshot = store.decodeParcelable("pkg", PackageSnapshot.class);
        ArrayList<PackageInfo> pkgList;
        if (snapshot != null) {
            long timestamp = snapshot.timestamp;
            long now = System.currentTimeMillis();
            // An entry older than a minute (or from the future) is not served while any keys are set
            if ((now < timestamp || now - timestamp > 60000L) && PrivacyShield.INSTANCE.hasAnyKeys()) {
                return;
            }
            ArgChecker.check(param);
            pkgList = snapshot.pkgList;
        } else {
            if (PrivacyShield.INSTANCE.hasAnyKeys()) return;
            ArgChecker.check(param);
            // With no snapshot and no keys, the caller receives an empty list rather than null.
            pkgList = new ArrayList<>();
        }
        param.setResult(pkgList);
        param.getExtras().putBoolean("flag", true);
    }
}
