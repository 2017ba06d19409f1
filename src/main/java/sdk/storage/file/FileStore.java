package sdk.storage.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.analytics.report.IoUtils;

/** Reads a file of the app's files folder whole, as the stored FlatBuffers tables are kept. */
public final class FileStore {
    private FileStore() {
    }

    public static ByteBuffer readBuffer(Context context, String name) {
        File file = name == null || name.isEmpty() ? null : new File(context.getFilesDir(), name);
        if (file == null || !file.isFile()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return ByteBuffer.wrap(IoUtils.StreamUtil.readAll(in));
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
