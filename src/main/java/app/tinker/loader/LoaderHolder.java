package app.tinker.loader;

import java.util.concurrent.atomic.AtomicBoolean;

import app.tinker.loader.listener.PatchLoader;

public class LoaderHolder {

    private static final AtomicBoolean sInstalled = new AtomicBoolean(false);
    private static final AtomicBoolean sLoaded = new AtomicBoolean(false);

    public static PatchLoader patchLoader;

    public static PatchLoader getPatchLoader() {
        return patchLoader;
    }

    public static void setPatchLoader(PatchLoader loader) {
        LoaderHolder.patchLoader = loader;
    }
}
