package app.network;

import app.common.StoragePaths;

public final class NoOpStoragePathsListener implements StoragePaths.Listener {

    public static final NoOpStoragePathsListener INSTANCE = new NoOpStoragePathsListener();

}
