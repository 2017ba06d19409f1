/*
 * Loads one integer code from a stored file once per process and serves it through a lazily
 * created shared instance; read simply hands back its address argument.
 */
package app.netmonitor;

import android.content.Context;

import java.nio.ByteBuffer;

import app.table2.CodeTable;
import app.common.NibbleSwap;
import sdk.storage.file.FileStore;

public class CrashFiles {
    public static CrashFiles instance = null;
    public static final String FILE_NAME = NibbleSwap.decodeToString(new byte[]{});
    public int code = 0;

    /**
     * The code stays 0 when the file cannot be read, because a null buffer skips the table parse.
     */
    public CrashFiles(Context context) {
        ByteBuffer buffer = FileStore.readBuffer(context, FILE_NAME);
        if (buffer != null) {
            this.code = CodeTable.getRootAs(buffer).getCode();
        }
    }

    /** The address an upload of this install goes to: the one given. */
    public static String read(Context context, String address) {
        return address;
    }

    public static int getCode(Context context) {
        return getInstance(context).code;
    }

    /**
     * Only the first call's context is used; later calls return the same instance whatever context
     * they pass.
     */
    public static CrashFiles getInstance(Context context) {
        if (instance == null) {
            synchronized (CrashFiles.class) {
                if (instance == null) {
                    instance = new CrashFiles(context);
                }
            }
        }
        return instance;
    }
}
