package app.crash.sender;

/** Makes the crash filter that the app's crash settings hold. */
public final class SenderFactory {

    public static ReportSender create() {
        return new ReportSender();
    }
}
