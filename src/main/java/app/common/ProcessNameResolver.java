package app.common;

import app.util2.ProcessUtils;

/** The name of this process, "" when it can't be found. */
public final class ProcessNameResolver {
    private ProcessNameResolver() {
    }

    public static String getProcessName() {
        String name = ProcessUtils.processInfo.getProcessName();
        return name == null ? "" : name;
    }
}
