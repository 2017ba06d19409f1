package app.common;

import brirelor.core.ShuMUtils;

/** The device-risk SDK's query id once it has answered, else null. */
public final class CachedIdHolder {
    private CachedIdHolder() {
    }

    public static String getCachedId() {
        return ShuMUtils.queryId;
    }
}
