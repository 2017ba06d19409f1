/*
 * Reads the SIM and network operator codes from TelephonyManager, caches them in static fields,
 * and maps their first three characters to short names through a table filled at class load. Each
 * cached field has three states: the initial empty string means not yet read, null means read but
 * unavailable, and any other value is the stored code. The loading getters call loadOperatorInfo
 * on demand while a field is still empty. The getCached variants only report what is already
 * stored and never touch telephony. Name lookups pass either code to lookupOperatorName, and
 * isHomeOperator compares the SIM code against a fixed decrypted prefix.
 */
package app.common;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.text.lookup.StringDecoder.StringDecryptor;

import java.util.HashMap;
import java.util.Locale;

/**
 * All members are static, so the cached codes are shared by every caller in the process. Once a
 * field is non-empty, no getter reloads it, so a later SIM or network change is only picked up
 * through a direct call to loadOperatorInfo.
 */
public class SimOperatorHelper {
    /**
     * Decrypted once during class initialization, and its encoded text matches one key in
     * operatorNameMap. An exception from decrypt here or in the static block fails class
     * initialization, and the class is then unusable.
     */
    public static final String homeOperatorPrefix = StringDecryptor.decrypt("R1JW");
    /**
     * Keys are compared against the first three characters of an operator code. The map is filled
     * only by the static block below, but it is public and mutable, so other code can change
     * entries.
     */
    public static final HashMap<String, String> operatorNameMap = new HashMap<>();
    /**
     * Starts as "", meaning not loaded yet. loadOperatorInfo replaces it with the SIM code, or
     * with null when the device reports none. Getters treat null as loaded with nothing available
     * and stop retrying.
     */
    public static String simOperator = "";
    /**
     * Follows the same three-state convention as simOperator, but for the network operator code.
     */
    public static String networkOperator = "";

    /**
     * Refreshes both cached codes in one pass. The loading getters reach it whenever their field
     * still holds "", and it can also be called directly to force a reload.
     */
    public static void loadOperatorInfo(Context context) {
        // The service name is decrypted at call time and the result is cast to TelephonyManager.
        // If no service comes back, the first call inside the try throws, and both fields keep
        // their earlier values.
        TelephonyManager manager = (TelephonyManager) ComponentHelper.getSystemService(context, StringDecryptor.decrypt("AwwJXRY="));
        // Any exception is swallowed, so a failure partway leaves earlier assignments in place.
        // For example, if getNetworkOperator throws, simOperator holds the raw value read just
        // before, possibly "", which makes the next getter retry.
        try {
            simOperator = manager.getSimOperator();
            networkOperator = manager.getNetworkOperator();
            // An empty SIM code becomes null, so later getSimOperator calls return "" at once
            // instead of querying telephony again.
            simOperator = TextUtils.isEmpty(simOperator) ? null : simOperator;
            // An empty network code becomes null in the same way, and getNetworkOperator then
            // returns "" without reloading. A non-empty code is kept whole.
            if (TextUtils.isEmpty(networkOperator)) {
                networkOperator = null;
            } else {
                networkOperator.substring(0, 3);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Delegates unchanged to getNetworkOperator, so it loads on demand and shares that method's
     * empty and null handling.
     */
    public static String getNetworkOperatorCode(Context context) {
        return getNetworkOperator(context);
    }

    /**
     * Returns the cached SIM code, loading it only while the field still holds the initial "".
     */
    public static String getSimOperator(Context context) {
        // Null means an earlier load found no SIM code, so "" is returned without another
        // telephony query.
        if (simOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        // Reached only when the field is "", meaning it was never loaded or an earlier load failed
        // before assigning. On a device with no SIM code, the load sets the field to null, so this
        // first call returns null while every later call returns "".
        loadOperatorInfo(context);
        return simOperator;
    }

    /**
     * Treats null, "" and any code whose lowercase form contains a decrypted marker as invalid.
     * Locale.US keeps the lowercasing independent of the device language.
     */
    public static boolean isInvalidOperator(String operator) {
        if (operator == null) {
            return true;
        }
        // Example: null returns true at the check above, and "" returns true through equals. A
        // non-empty code such as "12345" returns true only if its Locale.US lowercase form
        // contains the marker.
        return operator.equals("") || operator.toLowerCase(Locale.US).contains(StringDecryptor.decrypt("HREKXw=="));
    }

    /**
     * Network counterpart of getSimOperator with the same rules. Null gives "", a non-empty value
     * is returned from the cache, and "" triggers loadOperatorInfo, whose result may be null on
     * that first call.
     */
    public static String getNetworkOperator(Context context) {
        if (networkOperator == null) {
            return "";
        }
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        loadOperatorInfo(context);
        return networkOperator;
    }

    /**
     * Queries the SIM state afresh on every call instead of using the cached codes. It obtains the
     * service from the Context directly rather than through ComponentHelper.
     */
    public static boolean isSimReady(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt("AwwJXRY="));
        boolean z = true;
        try {
            // 1 is TelephonyManager.SIM_STATE_ABSENT, so only an absent SIM gives false. Every
            // other state, including unknown, locked or not ready, counts as ready.
            if (tm.getSimState() == 1) {
                z = false;
            }
            return z;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /**
     * Goes through getSimOperator, so this call may trigger a load. A null, empty or
     * marker-containing code returns false before the prefix check, which keeps startsWith from
     * ever running on null.
     */
    public static boolean isHomeOperator(Context context) {
        String simOperator = getSimOperator(context);
        if (isInvalidOperator(simOperator)) {
            return false;
        }
        return simOperator.startsWith(homeOperatorPrefix);
    }

    /**
     * Uses only the cached SIM code, so it never queries telephony. Before any load, or after a
     * load that found nothing, it yields "" through lookupOperatorName.
     */
    public static String getCachedSimOperatorName(Context context) {
        return lookupOperatorName(context, getCachedSimOperator());
    }

    /**
     * Folds both the not-loaded "" and the unavailable null into "", so callers cannot tell those
     * two states apart.
     */
    public static String getCachedSimOperator() {
        if (!TextUtils.isEmpty(simOperator)) {
            return simOperator;
        }
        return "";
    }

    // Looks up the name by the first three characters of the operator code.
    public static String lookupOperatorName(Context context, String str) {
        // Codes shorter than three characters return "" because substring(0, 3) would throw on
        // them. For example, "12" gives "", and null is caught by isEmpty.
        if (TextUtils.isEmpty(str) || str.length() < 3) {
            return "";
        }
        // Only the first three characters are used, so "12345" and "12399" resolve to the same
        // entry. A prefix with no entry makes HashMap.get return null rather than "".
        return operatorNameMap.get(str.substring(0, 3));
    }

    /**
     * Cached-only network variant. It never loads and returns "" until the network code has been
     * read by some loading call.
     */
    public static String getCachedNetworkOperatorName(Context context) {
        return lookupOperatorName(context, getCachedNetworkOperator());
    }

    /**
     * Unlike getCachedSimOperatorName, this may trigger loadOperatorInfo. A null result from that
     * first load still ends as "" because lookupOperatorName checks isEmpty first.
     */
    public static String getSimOperatorName(Context context) {
        return lookupOperatorName(context, fetchSimOperator(context));
    }

    /**
     * Thin pass-through to getSimOperator with the same loading and null behavior.
     */
    public static String fetchSimOperator(Context context) {
        return getSimOperator(context);
    }

    /**
     * Loads the network code on demand through getNetworkOperatorCode, then looks up its
     * three-character prefix. An unknown prefix returns null.
     */
    public static String getNetworkOperatorName(Context context) {
        return lookupOperatorName(context, getNetworkOperatorCode(context));
    }

    /**
     * Same folding as getCachedSimOperator: null and "" both become "", and no load is attempted.
     */
    public static String getCachedNetworkOperator() {
        if (!TextUtils.isEmpty(networkOperator)) {
            return networkOperator;
        }
        return "";
    }

    static {
        // Runs once at class load, after the field initializers above, so operatorNameMap already
        // exists when the entries are added. Every key and value is decrypted here, and a put with
        // a key already present would replace the earlier value.
        operatorNameMap.put(StringDecryptor.decrypt("QVRU"), StringDecryptor.decrypt("FBY="));
        operatorNameMap.put(StringDecryptor.decrypt("QVRS"), StringDecryptor.decrypt("HQg="));
        operatorNameMap.put(StringDecryptor.decrypt("QVRQ"), StringDecryptor.decrypt("EQE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVRe"), StringDecryptor.decrypt("FRY="));
        operatorNameMap.put(StringDecryptor.decrypt("QVVU"), StringDecryptor.decrypt("Hgc="));
        operatorNameMap.put(StringDecryptor.decrypt("QVVV"), StringDecryptor.decrypt("EgA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVVS"), StringDecryptor.decrypt("Fhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QVVQ"), StringDecryptor.decrypt("GxE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVVe"), StringDecryptor.decrypt("EQU="));
        operatorNameMap.put(StringDecryptor.decrypt("QVVf"), StringDecryptor.decrypt("GxY="));
        operatorNameMap.put(StringDecryptor.decrypt("QVZW"), StringDecryptor.decrypt("ARc="));
        operatorNameMap.put(StringDecryptor.decrypt("QVZU"), StringDecryptor.decrypt("GhA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVZT"), StringDecryptor.decrypt("BQU="));
        operatorNameMap.put(StringDecryptor.decrypt("QVZQ"), StringDecryptor.decrypt("AQs="));
        operatorNameMap.put(StringDecryptor.decrypt("QVZe"), StringDecryptor.decrypt("EAw="));
        operatorNameMap.put(StringDecryptor.decrypt("QVdW"), StringDecryptor.decrypt("EB4="));
        operatorNameMap.put(StringDecryptor.decrypt("QVdX"), StringDecryptor.decrypt("AA8="));
        operatorNameMap.put(StringDecryptor.decrypt("QVdU"), StringDecryptor.decrypt("EhA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVdS"), StringDecryptor.decrypt("Bg8="));
        // Shares its encoded value with the entry above, so both prefixes resolve to the same
        // name.
        operatorNameMap.put(StringDecryptor.decrypt("QVdT"), StringDecryptor.decrypt("Bg8="));
        operatorNameMap.put(StringDecryptor.decrypt("QVde"), StringDecryptor.decrypt("Fw8="));
        operatorNameMap.put(StringDecryptor.decrypt("QVBW"), StringDecryptor.decrypt("AAE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVBU"), StringDecryptor.decrypt("HQs="));
        operatorNameMap.put(StringDecryptor.decrypt("QVBS"), StringDecryptor.decrypt("FQ0="));
        operatorNameMap.put(StringDecryptor.decrypt("QVBQ"), StringDecryptor.decrypt("HxA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVBR"), StringDecryptor.decrypt("HxI="));
        operatorNameMap.put(StringDecryptor.decrypt("QVBe"), StringDecryptor.decrypt("FgE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVFW"), StringDecryptor.decrypt("ARE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVFT"), StringDecryptor.decrypt("BgU="));
        operatorNameMap.put(StringDecryptor.decrypt("QVFR"), StringDecryptor.decrypt("ER0="));
        operatorNameMap.put(StringDecryptor.decrypt("QVFf"), StringDecryptor.decrypt("HgA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVJW"), StringDecryptor.decrypt("Awg="));
        operatorNameMap.put(StringDecryptor.decrypt("QVJU"), StringDecryptor.decrypt("FwE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVJQ"), StringDecryptor.decrypt("FA0="));
        operatorNameMap.put(StringDecryptor.decrypt("QVJe"), StringDecryptor.decrypt("AxA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVNW"), StringDecryptor.decrypt("HxE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVNU"), StringDecryptor.decrypt("GgE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVNS"), StringDecryptor.decrypt("Ghc="));
        operatorNameMap.put(StringDecryptor.decrypt("QVNQ"), StringDecryptor.decrypt("Egg="));
        operatorNameMap.put(StringDecryptor.decrypt("QVNe"), StringDecryptor.decrypt("HhA="));
        operatorNameMap.put(StringDecryptor.decrypt("QVxW"), StringDecryptor.decrypt("EB0="));
        // Its encoded value reappears a few entries below, so two prefixes map to one name.
        operatorNameMap.put(StringDecryptor.decrypt("QVxU"), StringDecryptor.decrypt("FAE="));
        operatorNameMap.put(StringDecryptor.decrypt("QVxV"), StringDecryptor.decrypt("Egk="));
        operatorNameMap.put(StringDecryptor.decrypt("QVxS"), StringDecryptor.decrypt("EQM="));
        operatorNameMap.put(StringDecryptor.decrypt("QVxQ"), StringDecryptor.decrypt("BxY="));
        operatorNameMap.put(StringDecryptor.decrypt("QVxe"), StringDecryptor.decrypt("FQs="));
        operatorNameMap.put(StringDecryptor.decrypt("QVxf"), StringDecryptor.decrypt("FAE="));
        operatorNameMap.put(StringDecryptor.decrypt("QV1W"), StringDecryptor.decrypt("FAg="));
        operatorNameMap.put(StringDecryptor.decrypt("QV1U"), StringDecryptor.decrypt("AAk="));
        operatorNameMap.put(StringDecryptor.decrypt("QV1V"), StringDecryptor.decrypt("AA0="));
        operatorNameMap.put(StringDecryptor.decrypt("QV1S"), StringDecryptor.decrypt("Hg8="));
        operatorNameMap.put(StringDecryptor.decrypt("QV1T"), StringDecryptor.decrypt("Hw0="));
        operatorNameMap.put(StringDecryptor.decrypt("QV1R"), StringDecryptor.decrypt("HgE="));
        operatorNameMap.put(StringDecryptor.decrypt("QFRU"), StringDecryptor.decrypt("EAU="));
        operatorNameMap.put(StringDecryptor.decrypt("QFRe"), StringDecryptor.decrypt("Awk="));
        // This entry and the six after it share one encoded value, so seven prefixes resolve to
        // the same name.
        operatorNameMap.put(StringDecryptor.decrypt("QFVW"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFVX"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFVU"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFVV"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFVS"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFVT"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFVQ"), StringDecryptor.decrypt("Bhc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFdW"), StringDecryptor.decrypt("AxY="));
        operatorNameMap.put(StringDecryptor.decrypt("QFdU"), StringDecryptor.decrypt("BQ0="));
        operatorNameMap.put(StringDecryptor.decrypt("QFdS"), StringDecryptor.decrypt("Hhw="));
        operatorNameMap.put(StringDecryptor.decrypt("QFde"), StringDecryptor.decrypt("GQk="));
        operatorNameMap.put(StringDecryptor.decrypt("QFBW"), StringDecryptor.decrypt("HhU="));
        operatorNameMap.put(StringDecryptor.decrypt("QFBU"), StringDecryptor.decrypt("EQY="));
        operatorNameMap.put(StringDecryptor.decrypt("QFBS"), StringDecryptor.decrypt("EgM="));
        operatorNameMap.put(StringDecryptor.decrypt("QFBQ"), StringDecryptor.decrypt("GB0="));
        operatorNameMap.put(StringDecryptor.decrypt("QFBe"), StringDecryptor.decrypt("BQM="));
        operatorNameMap.put(StringDecryptor.decrypt("QFFW"), StringDecryptor.decrypt("EQk="));
        operatorNameMap.put(StringDecryptor.decrypt("QFFU"), StringDecryptor.decrypt("FAA="));
        // Reuses the encoded value of two earlier entries, so three prefixes resolve to one name.
        operatorNameMap.put(StringDecryptor.decrypt("QFFS"), StringDecryptor.decrypt("Bg8="));
        operatorNameMap.put(StringDecryptor.decrypt("QFFQ"), StringDecryptor.decrypt("GAo="));
        operatorNameMap.put(StringDecryptor.decrypt("QFFe"), StringDecryptor.decrypt("Hwc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJW"), StringDecryptor.decrypt("BQc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJU"), StringDecryptor.decrypt("Ego="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJV"), StringDecryptor.decrypt("EhM="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJS"), StringDecryptor.decrypt("ERc="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJT"), StringDecryptor.decrypt("Eg0="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJQ"), StringDecryptor.decrypt("Fwk="));
        operatorNameMap.put(StringDecryptor.decrypt("QFJe"), StringDecryptor.decrypt("EBE="));
        operatorNameMap.put(StringDecryptor.decrypt("QFNW"), StringDecryptor.decrypt("Fws="));
        operatorNameMap.put(StringDecryptor.decrypt("QFNU"), StringDecryptor.decrypt("GxA="));
        operatorNameMap.put(StringDecryptor.decrypt("QFNS"), StringDecryptor.decrypt("BxA="));
        operatorNameMap.put(StringDecryptor.decrypt("QFNQ"), StringDecryptor.decrypt("Bwc="));
        operatorNameMap.put(StringDecryptor.decrypt("R1RW"), StringDecryptor.decrypt("Eh4="));
        operatorNameMap.put(StringDecryptor.decrypt("R1RX"), StringDecryptor.decrypt("GB4="));
        operatorNameMap.put(StringDecryptor.decrypt("R1RU"), StringDecryptor.decrypt("ERA="));
        // This entry and the next two share one encoded value.
        operatorNameMap.put(StringDecryptor.decrypt("R1RS"), StringDecryptor.decrypt("Ggo="));
        operatorNameMap.put(StringDecryptor.decrypt("R1RT"), StringDecryptor.decrypt("Ggo="));
        operatorNameMap.put(StringDecryptor.decrypt("R1RQ"), StringDecryptor.decrypt("Ggo="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VW"), StringDecryptor.decrypt("Aw8="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VU"), StringDecryptor.decrypt("EgI="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VV"), StringDecryptor.decrypt("Hw8="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VS"), StringDecryptor.decrypt("Hgk="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VT"), StringDecryptor.decrypt("HwY="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VQ"), StringDecryptor.decrypt("GQs="));
        operatorNameMap.put(StringDecryptor.decrypt("R1VR"), StringDecryptor.decrypt("AB0="));
        operatorNameMap.put(StringDecryptor.decrypt("R1Ve"), StringDecryptor.decrypt("GhU="));
        operatorNameMap.put(StringDecryptor.decrypt("R1Vf"), StringDecryptor.decrypt("GBM="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZW"), StringDecryptor.decrypt("AAU="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZX"), StringDecryptor.decrypt("CgE="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZU"), StringDecryptor.decrypt("HAk="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZS"), StringDecryptor.decrypt("EgE="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZT"), StringDecryptor.decrypt("Ggg="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZQ"), StringDecryptor.decrypt("EQw="));
        operatorNameMap.put(StringDecryptor.decrypt("R1ZR"), StringDecryptor.decrypt("AgU="));
        operatorNameMap.put(StringDecryptor.decrypt("R1Ze"), StringDecryptor.decrypt("Hgo="));
        operatorNameMap.put(StringDecryptor.decrypt("R1Zf"), StringDecryptor.decrypt("HRQ="));
        // This entry, the next one and an earlier entry share one encoded value.
        operatorNameMap.put(StringDecryptor.decrypt("R1dW"), StringDecryptor.decrypt("EgE="));
        operatorNameMap.put(StringDecryptor.decrypt("R1dX"), StringDecryptor.decrypt("EgE="));
        operatorNameMap.put(StringDecryptor.decrypt("R1dU"), StringDecryptor.decrypt("GhY="));
        operatorNameMap.put(StringDecryptor.decrypt("R1dS"), StringDecryptor.decrypt("Bh4="));
        operatorNameMap.put(StringDecryptor.decrypt("R1dQ"), StringDecryptor.decrypt("Bw4="));
        operatorNameMap.put(StringDecryptor.decrypt("R1dR"), StringDecryptor.decrypt("GAM="));
        operatorNameMap.put(StringDecryptor.decrypt("R1de"), StringDecryptor.decrypt("Bwk="));
        // This entry and the next one share one encoded value.
        operatorNameMap.put(StringDecryptor.decrypt("R1BW"), StringDecryptor.decrypt("GRQ="));
        operatorNameMap.put(StringDecryptor.decrypt("R1BX"), StringDecryptor.decrypt("GRQ="));
        operatorNameMap.put(StringDecryptor.decrypt("R1FW"), StringDecryptor.decrypt("GBY="));
        operatorNameMap.put(StringDecryptor.decrypt("R1FU"), StringDecryptor.decrypt("BQo="));
        operatorNameMap.put(StringDecryptor.decrypt("R1FS"), StringDecryptor.decrypt("Gw8="));
        operatorNameMap.put(StringDecryptor.decrypt("R1FT"), StringDecryptor.decrypt("Hgs="));
        operatorNameMap.put(StringDecryptor.decrypt("R1FQ"), StringDecryptor.decrypt("GAw="));
        operatorNameMap.put(StringDecryptor.decrypt("R1FR"), StringDecryptor.decrypt("HwU="));
        // Its encoded key is the same text that homeOperatorPrefix is decrypted from.
        operatorNameMap.put(StringDecryptor.decrypt("R1JW"), StringDecryptor.decrypt("EAo="));
        operatorNameMap.put(StringDecryptor.decrypt("R1JQ"), StringDecryptor.decrypt("BxM="));
        operatorNameMap.put(StringDecryptor.decrypt("R1JR"), StringDecryptor.decrypt("GBQ="));
        operatorNameMap.put(StringDecryptor.decrypt("R1NW"), StringDecryptor.decrypt("EQA="));
        operatorNameMap.put(StringDecryptor.decrypt("R1NU"), StringDecryptor.decrypt("HhI="));
        operatorNameMap.put(StringDecryptor.decrypt("RlRU"), StringDecryptor.decrypt("Hh0="));
        operatorNameMap.put(StringDecryptor.decrypt("RlRT"), StringDecryptor.decrypt("EhE="));
        operatorNameMap.put(StringDecryptor.decrypt("RlVW"), StringDecryptor.decrypt("GgA="));
        operatorNameMap.put(StringDecryptor.decrypt("RlVS"), StringDecryptor.decrypt("Bwg="));
        operatorNameMap.put(StringDecryptor.decrypt("RlVT"), StringDecryptor.decrypt("Aww="));
        operatorNameMap.put(StringDecryptor.decrypt("RlZW"), StringDecryptor.decrypt("Bww="));
        operatorNameMap.put(StringDecryptor.decrypt("RlZT"), StringDecryptor.decrypt("AAM="));
        operatorNameMap.put(StringDecryptor.decrypt("RlZe"), StringDecryptor.decrypt("EQo="));
        operatorNameMap.put(StringDecryptor.decrypt("RldW"), StringDecryptor.decrypt("HR4="));
        operatorNameMap.put(StringDecryptor.decrypt("RldQ"), StringDecryptor.decrypt("HRY="));
        operatorNameMap.put(StringDecryptor.decrypt("RldR"), StringDecryptor.decrypt("AwM="));
        operatorNameMap.put(StringDecryptor.decrypt("Rldf"), StringDecryptor.decrypt("Bws="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBW"), StringDecryptor.decrypt("AAY="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBX"), StringDecryptor.decrypt("BRE="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBU"), StringDecryptor.decrypt("FQ4="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBS"), StringDecryptor.decrypt("Ehc="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBT"), StringDecryptor.decrypt("GA0="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBQ"), StringDecryptor.decrypt("HQc="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBR"), StringDecryptor.decrypt("AwI="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBe"), StringDecryptor.decrypt("EA8="));
        operatorNameMap.put(StringDecryptor.decrypt("RlBf"), StringDecryptor.decrypt("BBc="));
        operatorNameMap.put(StringDecryptor.decrypt("RlFW"), StringDecryptor.decrypt("FQk="));
        operatorNameMap.put(StringDecryptor.decrypt("RlFX"), StringDecryptor.decrypt("Hgw="));
        operatorNameMap.put(StringDecryptor.decrypt("RlFU"), StringDecryptor.decrypt("AxM="));
        operatorNameMap.put(StringDecryptor.decrypt("RlFV"), StringDecryptor.decrypt("BxI="));
        operatorNameMap.put(StringDecryptor.decrypt("RlFT"), StringDecryptor.decrypt("HRE="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRU"), StringDecryptor.decrypt("FgM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRV"), StringDecryptor.decrypt("Fx4="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRS"), StringDecryptor.decrypt("HgU="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRT"), StringDecryptor.decrypt("Bwo="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRQ"), StringDecryptor.decrypt("Hx0="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRR"), StringDecryptor.decrypt("FAk="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRe"), StringDecryptor.decrypt("AAo="));
        operatorNameMap.put(StringDecryptor.decrypt("RVRf"), StringDecryptor.decrypt("HhY="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVW"), StringDecryptor.decrypt("Hgg="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVX"), StringDecryptor.decrypt("FAo="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVU"), StringDecryptor.decrypt("EA0="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVV"), StringDecryptor.decrypt("EQI="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVS"), StringDecryptor.decrypt("HQE="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVT"), StringDecryptor.decrypt("BwM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVQ"), StringDecryptor.decrypt("EQ4="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVR"), StringDecryptor.decrypt("HhE="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVe"), StringDecryptor.decrypt("HxY="));
        operatorNameMap.put(StringDecryptor.decrypt("RVVf"), StringDecryptor.decrypt("AAg="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZW"), StringDecryptor.decrypt("FAw="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZX"), StringDecryptor.decrypt("HQM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZU"), StringDecryptor.decrypt("BwA="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZV"), StringDecryptor.decrypt("EAI="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZS"), StringDecryptor.decrypt("EAk="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZT"), StringDecryptor.decrypt("EBI="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZQ"), StringDecryptor.decrypt("ABA="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZR"), StringDecryptor.decrypt("FBU="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZe"), StringDecryptor.decrypt("FAU="));
        operatorNameMap.put(StringDecryptor.decrypt("RVZf"), StringDecryptor.decrypt("EAM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdW"), StringDecryptor.decrypt("EAA="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdX"), StringDecryptor.decrypt("Egs="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdU"), StringDecryptor.decrypt("FBM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdV"), StringDecryptor.decrypt("AAc="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdS"), StringDecryptor.decrypt("AAA="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdT"), StringDecryptor.decrypt("ARM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdQ"), StringDecryptor.decrypt("FhA="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdR"), StringDecryptor.decrypt("AAs="));
        operatorNameMap.put(StringDecryptor.decrypt("RVde"), StringDecryptor.decrypt("Fw4="));
        operatorNameMap.put(StringDecryptor.decrypt("RVdf"), StringDecryptor.decrypt("GAE="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBW"), StringDecryptor.decrypt("Bx4="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBX"), StringDecryptor.decrypt("BgM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBU"), StringDecryptor.decrypt("EQ0="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBV"), StringDecryptor.decrypt("Hh4="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBT"), StringDecryptor.decrypt("CQk="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBQ"), StringDecryptor.decrypt("HgM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBR"), StringDecryptor.decrypt("AQE="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBe"), StringDecryptor.decrypt("CRM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVBf"), StringDecryptor.decrypt("HQU="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFW"), StringDecryptor.decrypt("HhM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFX"), StringDecryptor.decrypt("Hxc="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFU"), StringDecryptor.decrypt("ERM="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFV"), StringDecryptor.decrypt("AB4="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFS"), StringDecryptor.decrypt("GAk="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFT"), StringDecryptor.decrypt("CQU="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFR"), StringDecryptor.decrypt("FhY="));
        operatorNameMap.put(StringDecryptor.decrypt("RVFf"), StringDecryptor.decrypt("ABc="));
        operatorNameMap.put(StringDecryptor.decrypt("RFRU"), StringDecryptor.decrypt("ER4="));
        operatorNameMap.put(StringDecryptor.decrypt("RFRS"), StringDecryptor.decrypt("FBA="));
        operatorNameMap.put(StringDecryptor.decrypt("RFRQ"), StringDecryptor.decrypt("ABI="));
        operatorNameMap.put(StringDecryptor.decrypt("RFRe"), StringDecryptor.decrypt("Gwo="));
        operatorNameMap.put(StringDecryptor.decrypt("RFVW"), StringDecryptor.decrypt("HQ0="));
        operatorNameMap.put(StringDecryptor.decrypt("RFVU"), StringDecryptor.decrypt("EBY="));
        operatorNameMap.put(StringDecryptor.decrypt("RFVS"), StringDecryptor.decrypt("AwU="));
        operatorNameMap.put(StringDecryptor.decrypt("RFVQ"), StringDecryptor.decrypt("AwE="));
        operatorNameMap.put(StringDecryptor.decrypt("RFZU"), StringDecryptor.decrypt("EhY="));
        operatorNameMap.put(StringDecryptor.decrypt("RFZS"), StringDecryptor.decrypt("ERY="));
        operatorNameMap.put(StringDecryptor.decrypt("RFdW"), StringDecryptor.decrypt("EAg="));
        operatorNameMap.put(StringDecryptor.decrypt("RFdU"), StringDecryptor.decrypt("EAs="));
        operatorNameMap.put(StringDecryptor.decrypt("RFdS"), StringDecryptor.decrypt("BQE="));
        operatorNameMap.put(StringDecryptor.decrypt("RFdQ"), StringDecryptor.decrypt("EQs="));
        operatorNameMap.put(StringDecryptor.decrypt("RFde"), StringDecryptor.decrypt("FB0="));
        operatorNameMap.put(StringDecryptor.decrypt("RFBW"), StringDecryptor.decrypt("Fgc="));
        operatorNameMap.put(StringDecryptor.decrypt("RFBS"), StringDecryptor.decrypt("Ax0="));
        operatorNameMap.put(StringDecryptor.decrypt("RFBQ"), StringDecryptor.decrypt("ABY="));
        operatorNameMap.put(StringDecryptor.decrypt("RFBe"), StringDecryptor.decrypt("Bh0="));
        // Last entry in the table; any three-character prefix not added above makes
        // lookupOperatorName return null.
        operatorNameMap.put(StringDecryptor.decrypt("RFFW"), StringDecryptor.decrypt("FQ8="));
    }
}
