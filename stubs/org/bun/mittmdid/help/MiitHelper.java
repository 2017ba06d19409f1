// Stand-in for the MIIT OAID helper (not served): OAID is not supported here, so the id is empty.
package org.bun.mittmdid.help;

public final class MiitHelper {
    private MiitHelper() {
    }

    public static String getOAID() {
        return "";
    }
}
