package app.common;

import android.content.Context;
import android.text.TextUtils;

import org.bun.mittmdid.help.MiitHelper;

/** Whether ad tracking is allowed: the device answers an advertising id (OAID) only then. */
public final class ProviderQuery {
    private ProviderQuery() {
    }

    public static boolean isFeatureEnabled(Context context) {
        return !TextUtils.isEmpty(MiitHelper.getOAID());
    }
}
