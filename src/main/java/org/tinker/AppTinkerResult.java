package org.tinker;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerServiceInternals;

import java.io.File;

import app.patch.update.EventReporter;
import app.patch.update.PatchUtil;

/**
 * The app's Tinker result service: told how a patch install ended. It reports the result; after a success it
 * removes the downloaded patch file and restarts the app a little later, so that the patch is loaded.
 */
public class AppTinkerResult extends DefaultTinkerResultService {

    @Override
    public void onPatchResult(PatchResult result) {
        if (result == null) {
            return;
        }
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        EventReporter.sendReport("patch_result", String.valueOf(result.isSuccess), result.patchVersion);
        if (result.isSuccess) {
            deleteRawPatchFile(new File(result.rawPatchFilePath));
            PatchUtil.scheduleKillProcess();
        }
    }
}
