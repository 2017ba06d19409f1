/*
 * Collects timing and identifiers for one ad request and sends them to AnalyticsEvents at each
 * stage of the ad's life. start must run first: it sets adType, adId, startTime and a per-request
 * sessionToken that every report reuses. Each report method computes the elapsed time since start,
 * derives the slot id through SlotIdUtils.getSlotId(adId, false, 2), reads the value from
 * MiitHelper.getOAID, and then logs. Most methods also call one NoOpPageListener method when a
 * listener is set. notifyShow, notifyClose and reportShowError only call the listener and log
 * nothing.
 */
package ads.mediation;

import com.bytedance.msdk.api.AdError;

import org.bun.mittmdid.help.MiitHelper;

import app.analytics.events.AnalyticsEvents;
import app.text.base.page.NoOpPageListener;
import app.util.ArgChecker;
import app.util2.RandomStrings;

public final class AdEventReporter {

    public String adType;
    public String sessionToken;
    public String adId;
    /**
     * Epoch millis from start; before start runs it is 0, so durations would equal the current
     * time.
     */
    public long startTime;
    public NoOpPageListener listener;

    /**
     * Any parse failure, including a null input, gives null; for example "1.5" gives 1.5 and "abc"
     * gives null.
     */
    public final Double toDoubleOrNull(String rawPrice) {
        try {
            return Double.parseDouble(rawPrice);
        } catch (Exception ignored) {
            return null;
        }
    }

    public final void reportSuccess() {
        if (listener != null) listener.onPageCreate();
        long duration = System.currentTimeMillis() - startTime;
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        String oaid = MiitHelper.getOAID();
        AnalyticsEvents.logEventWithExtras(
                sessionToken, adType, slotId,
                duration, "200",
                null, oaid, "0",
                null, null, 800, null
        );
    }

    public final void reportError(AdError error) {
        ArgChecker.checkNotNull(error, "error");
        if (listener != null) listener.onPageStart();
        long duration = System.currentTimeMillis() - startTime;
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        String oaid = MiitHelper.getOAID();
        AnalyticsEvents.logEventWithExtras(
                sessionToken, adType, slotId,
                duration, String.valueOf(error.code),
                null, oaid, "0",
                null, null, 800, null
        );
    }

    public final void start(String unitId, String type) {
        adType = type;
        adId = unitId;
        startTime = System.currentTimeMillis();
        // Ten random alphanumeric characters followed by the start time in decimal, so two
        // requests in the same millisecond still get different input to hash.
        String r = RandomStrings.randomAlphanumeric(10) + startTime;
        String token;
        try {
            token = SlotIdUtils.md5(r);
        } catch (Exception e) {
            // If hashing throws, the session token becomes null instead of the exception escaping
            // start.
            token = null;
        }
        sessionToken = token;
    }

    public final void reportEvent(boolean success, String action, Integer vendorId,
                                  String reason, String price, Integer level) {
        long duration = System.currentTimeMillis() - startTime;
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        String vendorStr = String.valueOf(vendorId);
        String oaid = MiitHelper.getOAID();
        String statusStr = success ? "1" : "0";
        // The reason string, not the price string, is parsed into the numeric argument; price is
        // passed through unparsed.
        Double pd = (reason != null) ? toDoubleOrNull(reason) : null;
        // The flag is 1 only for level 1 or 2; null, 0, 3 and every other value give 0.
        int isBidding = (level != null && level == 1) || (level != null && level == 2)
                ? 1 : 0;
        AnalyticsEvents.logEvent(
                sessionToken, adType, slotId,
                duration, price, action,
                vendorStr, statusStr, null,
                oaid, pd, isBidding, 256, null
        );
    }

    public final void reportEventExtended(boolean success, String name, Integer adnCode,
                                          String country, String region, String province,
                                          String city, String isp, Integer bidLevel) {
        long duration = System.currentTimeMillis() - startTime;
        if (listener != null) listener.onPageHide();
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        // String.valueOf on a null Integer gives the text "null", not a null reference.
        String vendorStr = String.valueOf(adnCode);
        String oaid = MiitHelper.getOAID();
        String statusStr = success ? "1" : "0";
        // The city argument is parsed as the numeric value, so a city of "2.5" is logged as 2.5,
        // while isp goes in the string position before name.
        Double price = (city != null) ? toDoubleOrNull(city) : null;
        int isBidding = (bidLevel != null && bidLevel == 1) || (bidLevel != null && bidLevel == 2)
                ? 1 : 0;
        AnalyticsEvents.logEventExtended(
                sessionToken, adType, slotId,
                duration, isp, name,
                vendorStr, statusStr, null,
                oaid, country, region, province,
                price, isBidding, 256, null
        );
    }

    public final void notifyShow() {
        if (listener != null) listener.onPageStop();
    }

    public final void reportShowError(AdError error) {
        ArgChecker.checkNotNull(error, "error");
        if (listener != null) listener.onPageDestroy();
    }

    public final void reportShowEvent(boolean success, String country, Integer adnCode,
                                      String region, String level, Integer bidLevel) {
        long duration = System.currentTimeMillis() - startTime;
        // The listener receives the raw region and level strings before any parsing.
        if (listener != null) listener.onTrackEvent(region, level);
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        String vendorStr = String.valueOf(adnCode);
        String oaid = MiitHelper.getOAID();
        String statusStr = success ? "1" : "0";
        // Here region is the parsed value and level is passed as text, the same layout as
        // reportCloseEvent.
        Double price = (region != null) ? toDoubleOrNull(region) : null;
        int isBidding = (bidLevel != null && bidLevel == 1) || (bidLevel != null && bidLevel == 2)
                ? 1 : 0;
        AnalyticsEvents.logShowEvent(
                sessionToken, adType, slotId,
                duration, level, country,
                vendorStr, statusStr, null,
                oaid, price, isBidding, 256, null
        );
    }

    public final void reportShowEventExtended(boolean success, String name, Integer adnCode,
                                              String country, String region, String province,
                                              String city, String isp, Integer bidLevel) {
        long duration = System.currentTimeMillis() - startTime;
        if (listener != null) listener.onPageRefresh();
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        String vendorStr = String.valueOf(adnCode);
        String oaid = MiitHelper.getOAID();
        String statusStr = success ? "1" : "0";
        Double price = (city != null) ? toDoubleOrNull(city) : null;
        int isBidding = (bidLevel != null && bidLevel == 1) || (bidLevel != null && bidLevel == 2)
                ? 1 : 0;
        AnalyticsEvents.logShowEventExtended(
                sessionToken, adType, slotId,
                duration, isp, name,
                vendorStr, statusStr, null,
                oaid, country, region, province,
                price, isBidding, 256, null
        );
    }

    public final void notifyClose() {
        if (listener != null) listener.onPageResume();
    }

    public final void reportCloseEvent(boolean success, String country, Integer adnCode,
                                       String region, String level, Integer bidLevel) {
        // Apart from the listener call to onPageShow, this logs through logShowEvent with the same
        // arguments reportShowEvent would send.
        long duration = System.currentTimeMillis() - startTime;
        if (listener != null) listener.onPageShow();
        String slotId = SlotIdUtils.getSlotId(adId, false, 2);
        String vendorStr = String.valueOf(adnCode);
        String oaid = MiitHelper.getOAID();
        String statusStr = success ? "1" : "0";
        Double price = (region != null) ? toDoubleOrNull(region) : null;
        int isBidding = (bidLevel != null && bidLevel == 1) || (bidLevel != null && bidLevel == 2)
                ? 1 : 0;
        AnalyticsEvents.logShowEvent(
                sessionToken, adType, slotId,
                duration, level, country,
                vendorStr, statusStr, null,
                oaid, price, isBidding, 256, null
        );
    }

    // Each bit set in flags replaces the matching argument with null before delegating.
    public static void reportEventExtended$default(AdEventReporter r, boolean success, String adId,
                                                   String name, Integer code, String country,
                                                   String region, String province, String city,
                                                   String isp, Integer bidLevel, int flags) {

        // Bits 4 to 512 each clear one argument; for example flags = 12 nulls both name and code,
        // and flags = 0 passes everything through. Bits 1 and 2 have no effect here, and adId is
        // not forwarded.
        String n = ((flags & 4) != 0) ? null : name;
        Integer c = ((flags & 8) != 0) ? null : code;
        String country_ = ((flags & 16) != 0) ? null : country;
        String region_ = ((flags & 32) != 0) ? null : region;
        String province_ = ((flags & 64) != 0) ? null : province;
        String city_ = ((flags & 128) != 0) ? null : city;
        String isp_ = ((flags & 256) != 0) ? null : isp;
        Integer bidLevel_ = ((flags & 512) != 0) ? null : bidLevel;

        r.reportEventExtended(success, n, c, country_, region_, province_, city_, isp_, bidLevel_);
    }

}
