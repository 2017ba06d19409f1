package monitor;

import android.content.Context;

import java.io.File;

/** Where the engine keeps its files: the app's files folder. */
public final class ResourceLoader {
    public static File getFile(Context context, String name) {
        return new File(context.getFilesDir(), name);
    }
}
