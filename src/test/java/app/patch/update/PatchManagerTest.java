package app.patch.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.service.TinkerPatchForeService;
import com.tencent.tinker.lib.service.TinkerPatchService;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareIntentUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.common.DigestHelper;
import app.device.ids.AppContext;
import app.base.runtime.loader.LoaderRegistry;
import app.device.ids.bridge.SdkBridge;
import app.patch.PatchPlugin;
import app.text.lookup.StringDecoder.StringDecryptor;
import app.tinker.loader.TinkerInstaller;
import backend.BackendServer;
import backend.Hotfix;
import org.tinker.AppTinkerResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatchManagerTest {
    @After
    public void tearDown() {
        SdkBridge.setConfigProvider(null);
        SdkBridge.setEventHandler(null);
    }

    /**
     * Job 3. A download is retried three times and handed on only when its MD5 matches; here each try stops at the
     * digest (its algorithm name is a hidden string), before the request. A patch on disk with the MD5 that the
     * remote config names is handed to Tinker when the config changes; Tinker's patch service takes it and stops at
     * its signature check, and the app's result service is told of the failure.
     */
    @Test
    public void patchIsCheckedAndHandedToTinker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContext(app);
        BackendServer backend = BackendServer.shared();
        Hotfix hotfix = Hotfix.install(backend);
        byte[] patch = patchFile();
        String md5 = DigestHelper.digestBytes(patch);
        List<Bundle> events = new ArrayList<>();
        SdkBridge.setEventHandler((name, id, bundle) -> events.add(bundle));
        Intent loaded = new Intent();      // what Tinker's loader tells on a first start: no patch yet
        ShareIntentUtil.setIntentReturnCode(loaded, ShareConstants.ERROR_LOAD_PATCH_INFO_NOT_EXIST);
        ApplicationLike appLike = new DefaultApplicationLike(app, ShareConstants.TINKER_ENABLE_ALL, false, 0L, 0L, loaded);

        File[] handedOn = new File[1];
        PatchDownloader.download(new PatchManager.PatchConfig(appLike, hotfix.offer(backend, "p1.apk", patch), "0bad", null),
                new File(app.getCacheDir(), "p1.apk"), file -> handedOn[0] = file);
        while (((PatchDownloader.DownloadScheduler) PatchDownloader.downloader).task.get() != null) {
            Thread.sleep(10);
        }
        assertNull(handedOn[0]);
        assertEquals(3, events.size());
        assertEquals(0, hotfix.downloads("p1.apk"));

        AppContext.Listener[] reload = new AppContext.Listener[1];
        LoaderRegistry.register(new LoaderRegistry.ConfigProvider() {     // the config engine's part
            public String getString(String key, String defaultValue) {
                return defaultValue;
            }

            public String getStringWithDefault(String section, String key, String defaultValue) {
                return md5;   // the address and the MD5 are read under the same (hidden) key
            }

            public void addTags(AppContext.Listener listener, String... tags) {
                reload[0] = listener;
            }
        });
        TinkerInstaller.install(appLike);      // the application hook
        new PatchPlugin().init(app);           // the component
        File save = new File(PatchManager.getPatchDir(app), DigestHelper.digestString(md5));
        Files.write(save.toPath(), patch);
        reload[0].onChanged(StringDecryptor.decrypt(""));
        shadowOf(PatchManager.getInstance().handler.getLooper()).idle();

        assertEquals(TinkerPatchForeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(TinkerPatchService.class.getName(), service.getComponent().getClassName());
        assertEquals(save.getAbsolutePath(), TinkerPatchService.getPatchPathExtra(service));

        // Tinker's patch service runs here too; it stops at its signature check (no signing certificate in the JVM)
        Robolectric.buildService(TinkerPatchService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedService() == null; i++) {
            Thread.sleep(10);
        }
        Intent result = shadowOf(app).getNextStartedService();
        assertEquals(AppTinkerResult.class.getName(), result.getComponent().getClassName());
        PatchResult patchResult = (PatchResult) result.getSerializableExtra("result_extra");
        assertFalse(patchResult.isSuccess);
        assertTrue(patchResult.e.getMessage().contains("ShareSecurityCheck"));
    }

    static byte[] patchFile() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/package_meta.txt"));
            zip.write("patchMessage=test\n".getBytes());
        }
        return out.toByteArray();
    }
}
