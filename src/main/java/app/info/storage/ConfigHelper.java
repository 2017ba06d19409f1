package app.info.storage;

import app.common.ProcessNameResolver;

public class ConfigHelper {

    public static String getConfigString() {
        return ProcessNameResolver.getProcessName();
    }
}
