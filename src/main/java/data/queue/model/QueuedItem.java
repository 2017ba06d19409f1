package data.queue.model;

import android.os.Bundle;

/** The same event record as {@link QueuedObject}, under the name the log tasks ({@code BatchTask}) queue it by. */
public class QueuedItem extends QueuedObject {
    private static final long serialVersionUID = 1L;

    public QueuedItem(String name, int id, Bundle extras, long time, int network, int versionCode, String versionName, String channel) {
        super(name, id, extras, time, network, versionCode, versionName, channel);
    }
}
