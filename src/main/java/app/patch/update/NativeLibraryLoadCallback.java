package app.patch.update;

import app.common.core.util.LibraryLoader;
import app.tinker.loader.TinkerInstaller;

public final class NativeLibraryLoadCallback implements LibraryLoader.LoadCallback {

   public NativeLibraryLoadCallback(PatchManager manager) {
   }

   @Override
   public final void onLoad(String path) {
      TinkerInstaller.loadNativeLibrary(path);
   }
}
