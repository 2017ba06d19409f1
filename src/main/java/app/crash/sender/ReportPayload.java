package app.crash.sender;

import java.util.List;

/** What the crash filter matches its rules against. */
public interface ReportPayload {
    List<String> getMessages();
}
