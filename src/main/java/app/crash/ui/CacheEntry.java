package app.crash.ui;

import java.io.Serializable;

import crash.report.CrashReport;

/** A crash report with the facts of the app that it is sent with; handed to the recovery service in an Intent. */
public class CacheEntry implements Serializable {
    public String entryId;
    public String sessionToken;
    public String fileName;
    public String deviceId;
    public String appId;
    public String tag;
    public String extra;
    public CrashReport source;
}
