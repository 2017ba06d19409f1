package app.network;

import android.content.Context;

import java.io.File;

import app.patch.files.FileStore;
import monitor.ResourceLoader;

public final class NetworkMonitor$3 implements FileStore.FileProvider {

    public static final NetworkMonitor$3 INSTANCE = new NetworkMonitor$3();

    @Override
    public final File getFile(Context ctx, String name) {
        return ResourceLoader.getFile(ctx, name);
    }
}
