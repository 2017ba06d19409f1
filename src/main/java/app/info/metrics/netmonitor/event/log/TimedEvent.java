package app.info.metrics.netmonitor.event.log;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

import app.monitor.StatsReporter;
import app.monitor.ThreadPools;
import app.text.lookup.StringDecoder;

/**
 * One event on its way into the analytics engine: {@link #log} hands it to {@code StatsReporter} on the engine's
 * pool; an explicit event is uploaded right away (level 1), the others with the next upload (level 0). It
 * also times spans: {@link #tagSequence} marks a start under an id, {@link #withSequenceId} and
 * {@link #withExtras} put the time since then into the extras.
 */
public class TimedEvent {
    private static final ConcurrentHashMap<String, Long> STARTS = new ConcurrentHashMap<>();

    public final String name;
    public boolean explicit;
    public String sequenceId;

    public TimedEvent(String name) {
        this.name = name;
    }

    public TimedEvent markExplicit() {
        explicit = true;
        return this;
    }

    public void tagSequence(String id) {
        if (id != null) {
            STARTS.put(id, SystemClock.elapsedRealtime());
        }
    }

    public TimedEvent withSequenceId(String id) {
        sequenceId = id;
        return this;
    }

    public Bundle withExtras(Bundle extras) {
        Long start = sequenceId == null ? null : STARTS.remove(sequenceId);
        if (start != null) {
            extras.putLong(StringDecoder.StringDecryptor.decrypt(""), SystemClock.elapsedRealtime() - start);
        }
        return extras;
    }

    public void log(final int eventId, final Bundle extras) {
        final long time = System.currentTimeMillis();
        ThreadPools.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                StatsReporter.getInstance().postEvent(name, eventId, extras, explicit ? 1 : 0, 0, time, explicit, false, null, null);
            }
        });
    }
}
