package app.patch.update;

import app.common.core.util.LibraryLoader;
import app.tinker.loader.TinkerInstaller;

public final class PatchManager$1 implements LibraryLoader.LoadCallback {

   public PatchManager$1(PatchManager manager) {
   }

   @Override
   public final void onLoad(String path) {
      TinkerInstaller.loadNativeLibrary(path);
   }
}
