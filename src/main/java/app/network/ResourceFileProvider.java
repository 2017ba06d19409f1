/*
 * Adapts ResourceLoader.getFile to the FileStore.FileProvider interface; NetworkMonitor.init
 * installs INSTANCE through FileStore.setProvider.
 */
package app.network;

import android.content.Context;

import java.io.File;

import app.patch.files.FileStore;
import monitor.ResourceLoader;

public final class ResourceFileProvider implements FileStore.FileProvider {

    public static final ResourceFileProvider INSTANCE = new ResourceFileProvider();

    @Override
    public final File getFile(Context ctx, String name) {
        return ResourceLoader.getFile(ctx, name);
    }
}
