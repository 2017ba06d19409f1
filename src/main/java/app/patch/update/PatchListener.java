package app.patch.update;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

import app.text.lookup.StringDecoder.StringDecryptor;
import sdk.hotfix.core.tinker.reporter.BasePatchListener;

@SuppressLint("LongLogTag")
public final class PatchListener extends BasePatchListener {

    public PatchListener(Context context) {
        super(context);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onException(int i, Throwable throwable) {
        super.onException(i, throwable);
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), throwable != null ? throwable.getMessage() : null);
    }

    @Override
    public final void onPatchFile(File file, int i) {
        super.onPatchFile(file, i);
    }

    @Override
    public final void onPatchFileTime(File file, int i, long l) {
        super.onPatchFileTime(file, i, l);
    }

    @Override
    public final void onPatchFileResult(File file, int i, boolean success) {
        super.onPatchFileResult(file, i, success);
        EventReporter.sendReport(StringDecryptor.decrypt(""), file.getAbsolutePath(), String.valueOf(i));
    }

    @Override
    public final void onPatchFileInfo(String fileName, String fileMd5, File targetFile) {
        super.onPatchFileInfo(fileName, fileMd5, targetFile);
    }

    @Override
    public final void onPatchFileDetail(String tag, String content, File patchFile, String code) {
        super.onPatchFileDetail(tag, content, patchFile, code);
    }

    @Override
    public final void onLoadException(Throwable th, int errorCode) {
        super.onLoadException(th, errorCode);
        EventReporter.sendReport(StringDecryptor.decrypt(""), String.valueOf(errorCode), th != null ? th.getMessage() : null);
    }

    @Override
    public final void onPatchFileComplete(File file, int status) {
        super.onPatchFileComplete(file, status);
        EventReporter.sendReport(StringDecryptor.decrypt(""), file.getAbsolutePath(), String.valueOf(status));
    }

    @Override
    public final boolean shouldRetry() {
        return super.shouldRetry();
    }

    @Override
    public final void onPatchFileError(File file, int status) {
        super.onPatchFileError(file, status);
        EventReporter.sendSimpleReport(StringDecryptor.decrypt(""), String.valueOf(status));
    }
}
