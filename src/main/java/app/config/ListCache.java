package app.config;

import android.text.TextUtils;

import org.bun.mittmdid.help.MiitHelper;

import java.util.Collections;
import java.util.List;

/** The advertising ids (OAID) read from the device, kept once one has been read. */
public final class ListCache {
    private static volatile List<String> items;

    private ListCache() {
    }

    public static List<String> getItems() {
        return items;
    }

    /** Reads the id now; an empty list when the device gives none. */
    public static List<String> fetchItems() {
        String oaid = MiitHelper.getOAID();
        if (TextUtils.isEmpty(oaid)) return Collections.emptyList();
        items = Collections.singletonList(oaid);
        return items;
    }
}
