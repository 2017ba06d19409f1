package app.net.record;

/** A request of the framed binary protocol (net.obderia.parse), named by its tag. */
public class RequestRecord {
    public final String tag;

    public RequestRecord(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
