package app.patch.files;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads the small data files of the app (flatbuffers tables) from where the registered provider keeps them. */
public final class FileStore {

    public interface FileProvider {
        File getFile(Context context, String name);
    }

    public static volatile FileProvider provider;

    public static void setProvider(FileProvider fileProvider) {
        provider = fileProvider;
    }

    /** The whole file as a buffer, or null when there is no provider or no such file. */
    public static ByteBuffer readBuffer(Context context, String name) {
        FileProvider current = provider;
        File file = current == null ? null : current.getFile(context, name);
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            for (int n; off < data.length && (n = in.read(data, off, data.length - off)) > 0; ) {
                off += n;
            }
            return ByteBuffer.wrap(data);
        } catch (IOException e) {
            return null;
        }
    }
}
