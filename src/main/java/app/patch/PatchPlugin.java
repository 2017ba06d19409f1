package app.patch;

import android.content.Context;

import app.patch.update.PatchManager;
import app.tinker.loader.TinkerInstaller;
import app.component.registry.Component;
import app.component.registry.ComponentRegistry;

/**
 * The hot-patch component: registers itself, then starts the patch checks (a remote config change or the app
 * coming to the foreground makes the patch manager look for a new patch). Tinker itself is installed earlier,
 * by the application hook ({@link TinkerInstaller#install}).
 */
public final class PatchPlugin implements Component {

    @Override
    public void init(Context context) {
        ComponentRegistry.register(PatchPlugin.class.getName(), this);
        TinkerInstaller.loadPatch();
        TinkerInstaller.onApplicationStart(PatchManager.getInstance().applicationLike);
    }
}
