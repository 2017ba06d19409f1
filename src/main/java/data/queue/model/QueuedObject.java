package data.queue.model;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * One analytics event as the upload tasks keep it: in memory, in their cache files and in the batches they
 * send. The short getters name the fields of the uploaded record (event name, number, time, value...).
 */
public class QueuedObject implements Serializable {
    private static final long serialVersionUID = 1L;

    public final String name;
    public final int id;
    public final long time;
    public final int network;
    public final String value;
    public final int versionCode;
    public final String versionName;
    public final String channel;

    public QueuedObject(String name, int id, Bundle extras, long time, int network, int versionCode, String versionName, String channel) {
        this.name = name == null ? "" : name;
        this.id = id;
        this.time = time;
        this.network = network;
        JSONObject json = new JSONObject();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(extras.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        this.value = json.toString();
        this.versionCode = versionCode;
        this.versionName = versionName == null ? "" : versionName;
        this.channel = channel == null ? "" : channel;
    }

    public String getMN() {
        return name;
    }

    public int getEN() {
        return id;
    }

    public long getET() {
        return time;
    }

    public int getNT() {
        return network;
    }

    public String getEV() {
        return value;
    }

    public int getVC() {
        return versionCode;
    }

    public String getVN() {
        return versionName;
    }

    public String getCI() {
        return channel;
    }

    /** The record as one JSON object, as the log uploads carry it. */
    public JSONObject getD() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name).put("id", id).put("time", time).put("network", network)
                    .put("value", new JSONObject(value)).put("versionCode", versionCode)
                    .put("versionName", versionName).put("channel", channel);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
