package app.patch.update;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

import app.text.lookup.StringDecoder.StringDecryptor;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

@SuppressLint("LongLogTag")
public final class PatchListener extends DefaultLoadReporter {

    public PatchListener(Context context) {
        super(context);
    }

    @Override
    public final void checkAndCleanPatch() {
        super.checkAndCleanPatch();
    }

    @Override
    public final void onLoadInterpret(int i, Throwable throwable) {
        super.onLoadInterpret(i, throwable);
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), throwable != null ? throwable.getMessage() : null);
    }

    @Override
    public final void onLoadPatchListenerReceiveFail(File file, int i) {
        super.onLoadPatchListenerReceiveFail(file, i);
    }

    @Override
    public final void onLoadResult(File file, int i, long l) {
        super.onLoadResult(file, i, l);
    }

    @Override
    public final void onLoadFileNotFound(File file, int i, boolean success) {
        super.onLoadFileNotFound(file, i, success);
        EventReporter.sendReport(StringDecryptor.decrypt(""), file.getAbsolutePath(), String.valueOf(i));
    }

    @Override
    public final void onLoadPatchInfoCorrupted(String fileName, String fileMd5, File targetFile) {
        super.onLoadPatchInfoCorrupted(fileName, fileMd5, targetFile);
    }

    @Override
    public final void onLoadPatchVersionChanged(String tag, String content, File patchFile, String code) {
        super.onLoadPatchVersionChanged(tag, content, patchFile, code);
    }

    @Override
    public final void onLoadException(Throwable th, int errorCode) {
        super.onLoadException(th, errorCode);
        EventReporter.sendReport(StringDecryptor.decrypt(""), String.valueOf(errorCode), th != null ? th.getMessage() : null);
    }

    @Override
    public final void onLoadPackageCheckFail(File file, int status) {
        super.onLoadPackageCheckFail(file, status);
        EventReporter.sendReport(StringDecryptor.decrypt(""), file.getAbsolutePath(), String.valueOf(status));
    }

    @Override
    public final boolean retryPatch() {
        return super.retryPatch();
    }

    @Override
    public final void onLoadFileMd5Mismatch(File file, int status) {
        super.onLoadFileMd5Mismatch(file, status);
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), String.valueOf(status));
    }
}
