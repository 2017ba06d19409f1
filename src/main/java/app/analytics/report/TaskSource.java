package app.analytics.report;

/** The chunks a download is fetched in ({@link HttpHeaders} fetches one). */
public final class TaskSource {

    /** One chunk of a download: its segments or its byte range, how far it got, and how it ended. */
    public static class Callback2 {
        public int index;
        public int currentIndex;
        public int endIndex;
        public long startPos;
        public long endPos;
        public long currentByte;
        public int status;
        public int failNum;
        public int retryAfter;
        public int httpCode;
        public boolean done;
    }

    private TaskSource() {
    }
}
