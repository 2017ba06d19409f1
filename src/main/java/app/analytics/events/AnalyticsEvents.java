package app.analytics.events;

import android.os.Bundle;

import app.text.lookup.StringDecoder;

public final class AnalyticsEvents {
    static {
        // Decoded once when the class loads; the result is not used.
        StringDecoder.decrypt("");
    }

    public static final void sendBundle(int eventId, Bundle bundle) {
        EventDispatcher.instance.dispatch(eventId, bundle);
    }

    public static void logEventWithCode$default(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            firstExtra = null;
        }
        if ((mask & 2) != 0) {
            secondExtra = null;
        }
        if ((mask & 4) != 0) {
            thirdExtra = null;
        }
        if ((mask & 8) != 0) {
            longExtra = null;
        }
        if ((mask & 16) != 0) {
            fourthExtra = null;
        }
        if ((mask & 32) != 0) {
            fifthExtra = null;
        }
        if ((mask & 64) != 0) {
            sixthExtra = null;
        }
        if ((mask & 128) != 0) {
            seventhExtra = null;
        }
        if ((mask & 256) != 0) {
            doubleExtra = null;
        }
        if ((mask & 512) != 0) {
            intExtra = null;
        }
        logEvent(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, doubleExtra, intExtra);
    }

    public static final void logEvent(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, Double doubleExtra, Integer intExtra) {
        Bundle bundle = new Bundle();
        if (firstExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), firstExtra);
        }
        if (secondExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), secondExtra);
        }
        if (thirdExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), thirdExtra);
        }
        if (longExtra != null) {
            long longValue = longExtra;
            bundle.putLong(StringDecoder.decrypt(""), longValue);
        }
        if (fourthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fourthExtra);
        }
        if (fifthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fifthExtra);
        }
        if (sixthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), sixthExtra);
        }
        if (seventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), seventhExtra);
        }
        if (doubleExtra != null) {
            double doubleValue = doubleExtra;
            bundle.putDouble(StringDecoder.decrypt(""), doubleValue);
        }
        if (intExtra != null) {
            int intValue = intExtra;
            bundle.putInt(StringDecoder.decrypt(""), intValue);
        }
        sendBundle(84030069, bundle);
    }

    public static void logEventExtended$default(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            firstExtra = null;
        }
        if ((mask & 2) != 0) {
            secondExtra = null;
        }
        if ((mask & 4) != 0) {
            thirdExtra = null;
        }
        if ((mask & 8) != 0) {
            longExtra = null;
        }
        if ((mask & 16) != 0) {
            fourthExtra = null;
        }
        if ((mask & 32) != 0) {
            fifthExtra = null;
        }
        if ((mask & 64) != 0) {
            sixthExtra = null;
        }
        if ((mask & 128) != 0) {
            seventhExtra = null;
        }
        if ((mask & 256) != 0) {
            eighthExtra = null;
        }
        if ((mask & 512) != 0) {
            ninthExtra = null;
        }
        if ((mask & 1024) != 0) {
            doubleExtra = null;
        }
        if ((mask & 2048) != 0) {
            intExtra = null;
        }
        logEventWithExtras(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, doubleExtra, intExtra);
    }

    public static final void logEventWithExtras(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, Double doubleExtra, Integer intExtra) {
        Bundle bundle = new Bundle();
        if (firstExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), firstExtra);
        }
        if (secondExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), secondExtra);
        }
        if (thirdExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), thirdExtra);
        }
        if (longExtra != null) {
            long longValue = longExtra;
            bundle.putLong(StringDecoder.decrypt(""), longValue);
        }
        if (fourthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fourthExtra);
        }
        if (fifthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fifthExtra);
        }
        if (sixthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), sixthExtra);
        }
        if (eighthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), eighthExtra);
        }
        if (ninthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), ninthExtra);
        }
        if (seventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), seventhExtra);
        }
        if (doubleExtra != null) {
            double doubleValue = doubleExtra;
            bundle.putDouble(StringDecoder.decrypt(""), doubleValue);
        }
        if (intExtra != null) {
            int intValue = intExtra;
            bundle.putInt(StringDecoder.decrypt(""), intValue);
        }
        sendBundle(84024181, bundle);
    }

    public static void logEventFull$default(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, String tenthExtra, String eleventhExtra, String twelfthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            firstExtra = null;
        }
        if ((mask & 2) != 0) {
            secondExtra = null;
        }
        if ((mask & 4) != 0) {
            thirdExtra = null;
        }
        if ((mask & 8) != 0) {
            longExtra = null;
        }
        if ((mask & 16) != 0) {
            fourthExtra = null;
        }
        if ((mask & 32) != 0) {
            fifthExtra = null;
        }
        if ((mask & 64) != 0) {
            sixthExtra = null;
        }
        if ((mask & 128) != 0) {
            seventhExtra = null;
        }
        if ((mask & 256) != 0) {
            eighthExtra = null;
        }
        if ((mask & 512) != 0) {
            ninthExtra = null;
        }
        if ((mask & 1024) != 0) {
            tenthExtra = null;
        }
        if ((mask & 2048) != 0) {
            eleventhExtra = null;
        }
        if ((mask & 4096) != 0) {
            twelfthExtra = null;
        }
        if ((mask & 8192) != 0) {
            doubleExtra = null;
        }
        if ((mask & 16384) != 0) {
            intExtra = null;
        }
        logEventWithAllExtras(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, tenthExtra, eleventhExtra, twelfthExtra, doubleExtra, intExtra);
    }

    public static final void logEventWithAllExtras(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, String tenthExtra, String eleventhExtra, String twelfthExtra, Double doubleExtra, Integer intExtra) {
        Bundle bundle = new Bundle();
        if (firstExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), firstExtra);
        }
        if (secondExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), secondExtra);
        }
        if (thirdExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), thirdExtra);
        }
        if (longExtra != null) {
            long longValue = longExtra;
            bundle.putLong(StringDecoder.decrypt(""), longValue);
        }
        if (fourthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fourthExtra);
        }
        if (fifthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fifthExtra);
        }
        if (sixthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), sixthExtra);
        }
        if (eighthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), eighthExtra);
        }
        if (ninthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), ninthExtra);
        }
        if (tenthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), tenthExtra);
        }
        if (eleventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), eleventhExtra);
        }
        if (twelfthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), twelfthExtra);
        }
        if (seventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), seventhExtra);
        }
        if (doubleExtra != null) {
            double doubleValue = doubleExtra;
            bundle.putDouble(StringDecoder.decrypt(""), doubleValue);
        }
        if (intExtra != null) {
            int intValue = intExtra;
            bundle.putInt(StringDecoder.decrypt(""), intValue);
        }
        sendBundle(84029813, bundle);
    }

    public static void logEventAltExtended$default(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            firstExtra = null;
        }
        if ((mask & 2) != 0) {
            secondExtra = null;
        }
        if ((mask & 4) != 0) {
            thirdExtra = null;
        }
        if ((mask & 8) != 0) {
            longExtra = null;
        }
        if ((mask & 16) != 0) {
            fourthExtra = null;
        }
        if ((mask & 32) != 0) {
            fifthExtra = null;
        }
        if ((mask & 64) != 0) {
            sixthExtra = null;
        }
        if ((mask & 128) != 0) {
            seventhExtra = null;
        }
        if ((mask & 256) != 0) {
            eighthExtra = null;
        }
        if ((mask & 512) != 0) {
            ninthExtra = null;
        }
        if ((mask & 1024) != 0) {
            doubleExtra = null;
        }
        if ((mask & 2048) != 0) {
            intExtra = null;
        }
        logEventAlt(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, doubleExtra, intExtra);
    }

    public static final void logEventAlt(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, Double doubleExtra, Integer intExtra) {
        Bundle bundle = new Bundle();
        if (firstExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), firstExtra);
        }
        if (secondExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), secondExtra);
        }
        if (thirdExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), thirdExtra);
        }
        if (longExtra != null) {
            long longValue = longExtra;
            bundle.putLong(StringDecoder.decrypt(""), longValue);
        }
        if (fourthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fourthExtra);
        }
        if (fifthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fifthExtra);
        }
        if (sixthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), sixthExtra);
        }
        if (eighthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), eighthExtra);
        }
        if (ninthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), ninthExtra);
        }
        if (seventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), seventhExtra);
        }
        if (doubleExtra != null) {
            double doubleValue = doubleExtra;
            bundle.putDouble(StringDecoder.decrypt(""), doubleValue);
        }
        if (intExtra != null) {
            int intValue = intExtra;
            bundle.putInt(StringDecoder.decrypt(""), intValue);
        }
        sendBundle(84020853, bundle);
    }

    public static void logEventAltFull$default(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, String tenthExtra, String eleventhExtra, String twelfthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        if ((mask & 1) != 0) {
            firstExtra = null;
        }
        if ((mask & 2) != 0) {
            secondExtra = null;
        }
        if ((mask & 4) != 0) {
            thirdExtra = null;
        }
        if ((mask & 8) != 0) {
            longExtra = null;
        }
        if ((mask & 16) != 0) {
            fourthExtra = null;
        }
        if ((mask & 32) != 0) {
            fifthExtra = null;
        }
        if ((mask & 64) != 0) {
            sixthExtra = null;
        }
        if ((mask & 128) != 0) {
            seventhExtra = null;
        }
        if ((mask & 256) != 0) {
            eighthExtra = null;
        }
        if ((mask & 512) != 0) {
            ninthExtra = null;
        }
        if ((mask & 1024) != 0) {
            tenthExtra = null;
        }
        if ((mask & 2048) != 0) {
            eleventhExtra = null;
        }
        if ((mask & 4096) != 0) {
            twelfthExtra = null;
        }
        if ((mask & 8192) != 0) {
            doubleExtra = null;
        }
        if ((mask & 16384) != 0) {
            intExtra = null;
        }
        logEventAltWithExtras(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, tenthExtra, eleventhExtra, twelfthExtra, doubleExtra, intExtra);
    }

    public static final void logEventAltWithExtras(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, String tenthExtra, String eleventhExtra, String twelfthExtra, Double doubleExtra, Integer intExtra) {
        Bundle bundle = new Bundle();
        if (firstExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), firstExtra);
        }
        if (secondExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), secondExtra);
        }
        if (thirdExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), thirdExtra);
        }
        if (longExtra != null) {
            long longValue = longExtra;
            bundle.putLong(StringDecoder.decrypt(""), longValue);
        }
        if (fourthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fourthExtra);
        }
        if (fifthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), fifthExtra);
        }
        if (sixthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), sixthExtra);
        }
        if (eighthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), eighthExtra);
        }
        if (ninthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), ninthExtra);
        }
        if (tenthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), tenthExtra);
        }
        if (eleventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), eleventhExtra);
        }
        if (twelfthExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), twelfthExtra);
        }
        if (seventhExtra != null) {
            bundle.putString(StringDecoder.decrypt(""), seventhExtra);
        }
        if (doubleExtra != null) {
            double doubleValue = doubleExtra;
            bundle.putDouble(StringDecoder.decrypt(""), doubleValue);
        }
        if (intExtra != null) {
            int intValue = intExtra;
            bundle.putInt(StringDecoder.decrypt(""), intValue);
        }
        sendBundle(84029557, bundle);
    }

    // The names the ad reports (AdEventReporter) send the same events under, with the default mask.

    public static void logEventWithExtras(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        logEventWithCode$default(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, doubleExtra, intExtra, mask, marker);
    }

    public static void logEvent(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        logEventExtended$default(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, doubleExtra, intExtra, mask, marker);
    }

    public static void logShowEvent(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        logEventAltExtended$default(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, doubleExtra, intExtra, mask, marker);
    }

    public static void logEventExtended(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, String tenthExtra, String eleventhExtra, String twelfthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        logEventFull$default(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, tenthExtra, eleventhExtra, twelfthExtra, doubleExtra, intExtra, mask, marker);
    }

    public static void logShowEventExtended(String firstExtra, String secondExtra, String thirdExtra, Long longExtra, String fourthExtra, String fifthExtra, String sixthExtra, String seventhExtra, String eighthExtra, String ninthExtra, String tenthExtra, String eleventhExtra, String twelfthExtra, Double doubleExtra, Integer intExtra, int mask, Object marker) {
        logEventAltFull$default(firstExtra, secondExtra, thirdExtra, longExtra, fourthExtra, fifthExtra, sixthExtra, seventhExtra, eighthExtra, ninthExtra, tenthExtra, eleventhExtra, twelfthExtra, doubleExtra, intExtra, mask, marker);
    }
}
