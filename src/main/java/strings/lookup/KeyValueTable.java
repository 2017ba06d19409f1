package strings.lookup;

import java.util.HashMap;
import java.util.Map;

/** The build's extra key/value pairs that the host info hands out (IPaste.getExtras); this build defines none. */
public final class KeyValueTable {
    private static final Map<String, String> ENTRIES = new HashMap<>();

    private KeyValueTable() {
    }

    public static Map<String, String> getEntries() {
        return ENTRIES;
    }
}
