package app.net.record;

import android.content.Context;

import java.net.URL;

/** A framed request's settings: its address, the magic byte its reply starts with and the XOR key of the reply body. */
public class RecordConfig extends RequestRecord {
    public final Context context;
    public final URL url;
    public final byte magic;
    public final byte key;

    public RecordConfig(String tag, Context context, URL url, byte magic, byte key) {
        super(tag);
        this.context = context;
        this.url = url;
        this.magic = magic;
        this.key = key;
    }

    public Context getContext() {
        return context;
    }

    public URL getUrl() {
        return url;
    }

    public byte getMagic() {
        return magic;
    }

    public byte getKey() {
        return key;
    }
}
