package app.network;

import app.common.StoragePaths;

public final class NetworkMonitor$2 implements StoragePaths.Listener {

    public static final NetworkMonitor$2 INSTANCE = new NetworkMonitor$2();

}
