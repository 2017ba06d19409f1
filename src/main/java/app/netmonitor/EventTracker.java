/*
 * Sends analytics events through one lazily obtained EventLogger. Each report method checks a gate
 * first, builds a Bundle of parameters, takes a fresh copy of the logger's event, marks it
 * explicit and logs it under a fixed event number. reportEvent and reportEventWithBundle need both
 * the debug-logger config value to equal 1 and telemetry to be enabled; the two session methods
 * are gated by the camera and location flags instead. When a gate is closed the call does nothing.
 */
package app.netmonitor;

import android.os.Bundle;

import app.text.lookup.StringDecoder.StringDecryptor;
import sdk.base.core.ConfigKeys;
import app.info.EventSinkProvider;
import app.info.LongValues;
import app.info.storage.FeatureFlags;
import app.info.metrics.netmonitor.event.log.EventLogger;
import app.info.metrics.netmonitor.event.log.TimedEvent;
import app.device.ids.AppContext;

public class EventTracker {
    public static EventLogger service;

    /**
     * Every report method calls this only after its gate passes, so the logger is requested no
     * earlier than the first event that is actually sent.
     */
    public static EventLogger getService() {
        if (service == null) {
            synchronized (EventTracker.class) {
                if (service == null) {
                    service = EventSinkProvider.getLogger(StringDecryptor.decrypt(""));
                }
            }
        }
        return service;
    }

    public static void reportEvent(int eventCode) {
        if (LongValues.getLongAt(ConfigKeys.ENABLE_DEBUG_LOGGER) == 1 && FeatureFlags.isTelemetryEnabled(AppContext.getContext())) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecryptor.decrypt(""), eventCode);
            // Each report works on a fresh copy() of the service rather than on the shared service
            // itself.
            TimedEvent event = getService().copy();
            event.markExplicit();
            event.log(67253109, bundle);
        }
    }

    /**
     * A non-null params bundle is changed in place: the event code is added to the caller's own
     * Bundle, replacing any entry under that key. A null one is replaced by a new empty Bundle.
     */
    public static void reportEventWithBundle(int eventCode, Bundle params) {
        if (LongValues.getLongAt(ConfigKeys.ENABLE_DEBUG_LOGGER) == 1 && FeatureFlags.isTelemetryEnabled(AppContext.getContext())) {
            if (params == null) {
                params = new Bundle();
            }
            params.putInt(StringDecryptor.decrypt(""), eventCode);
            TimedEvent event = getService().copy();
            event.markExplicit();
            event.log(67253109, params);
        }
    }

    /**
     * Packs all nineteen arguments into one bundle in argument order, using putString, putInt or
     * putLong to match each parameter's type.
     */
    public static void reportSessionDetails(String param0, String param1, int param2, int param3, long param4, long param5, long param6, long param7, String param8, String param9, long param10, long param11, long param12, long param13, long param14, long param15, String param16, String param17, String param18) {
        if (FeatureFlags.isCameraEnabled(AppContext.getContext())) {
            Bundle eventData = new Bundle();

            eventData.putString(StringDecryptor.decrypt(""), param0);
            eventData.putString(StringDecryptor.decrypt(""), param1);
            eventData.putInt(StringDecryptor.decrypt(""), param2);
            eventData.putInt(StringDecryptor.decrypt(""), param3);
            eventData.putLong(StringDecryptor.decrypt(""), param4);
            eventData.putLong(StringDecryptor.decrypt(""), param5);
            eventData.putLong(StringDecryptor.decrypt(""), param6);
            eventData.putLong(StringDecryptor.decrypt(""), param7);
            eventData.putString(StringDecryptor.decrypt(""), param8);
            eventData.putString(StringDecryptor.decrypt(""), param9);

            eventData.putLong(StringDecryptor.decrypt(""), param10);
            eventData.putLong(StringDecryptor.decrypt(""), param11);
            eventData.putLong(StringDecryptor.decrypt(""), param12);
            eventData.putLong(StringDecryptor.decrypt(""), param13);
            eventData.putLong(StringDecryptor.decrypt(""), param14);
            eventData.putLong(StringDecryptor.decrypt(""), param15);

            eventData.putString(StringDecryptor.decrypt(""), param16);

            eventData.putString(StringDecryptor.decrypt(""), param17);
            eventData.putString(StringDecryptor.decrypt(""), param18);

            TimedEvent event = getService().copy();

            event.markExplicit();
            event.log(84017781, eventData);
        }
    }

    /**
     * Same pattern with five strings, gated by the location flag and logged under its own event
     * number.
     */
    public static void reportSessionSummary(String param0, String param1, String param2, String param3, String param4) {
        if (FeatureFlags.isLocationEnabled(AppContext.getContext())) {
            Bundle payload = new Bundle();

            payload.putString(StringDecryptor.decrypt(""), param0);
            payload.putString(StringDecryptor.decrypt(""), param1);
            payload.putString(StringDecryptor.decrypt(""), param2);
            payload.putString(StringDecryptor.decrypt(""), param3);
            payload.putString(StringDecryptor.decrypt(""), param4);
            TimedEvent event = getService().copy();
            event.markExplicit();
            event.log(67276405, payload);
        }
    }
}
