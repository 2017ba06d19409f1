package app.cachefiles;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The crash cache: a folder for reports being written and one for reports waiting to be sent. */
public final class CacheDirs {
    public static final long MAX_AGE = TimeUnit.DAYS.toMillis(7);

    public static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "crash");
    }

    public static File getSubDir(Context context, boolean pending) {
        File dir = new File(getCacheDir(context), pending ? "pending" : "reports");
        dir.mkdirs();
        return dir;
    }

    /** Removes the reports older than a week. */
    public static void deleteExpired(Context context) {
        long oldest = System.currentTimeMillis() - MAX_AGE;
        for (boolean pending : new boolean[]{false, true}) {
            File[] reports = getSubDir(context, pending).listFiles();
            for (int i = 0; reports != null && i < reports.length; i++) {
                if (reports[i].lastModified() < oldest) {
                    delete(reports[i]);
                }
            }
        }
    }

    public static void clearAll(Context context) {
        delete(getCacheDir(context));
    }

    public static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}
