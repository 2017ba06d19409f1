/*
 * Shares an initialized flag and a string config map through static fields.
 */
package ads.mediation;

import java.util.Map;

public final class AdConfigHolder {
    public static boolean initialized;
    public static Map<String, String> configMap;

    static {
        new AdConfigHolder();
    }
}
