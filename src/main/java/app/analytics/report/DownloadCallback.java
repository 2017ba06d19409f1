package app.analytics.report;

/** Told of a download's writes, and of a write taken back. */
public interface DownloadCallback {
    void recordWrite(long id, String fileName, int bytes);

    void rollbackWrite(long id, String fileName, int bytes);
}
