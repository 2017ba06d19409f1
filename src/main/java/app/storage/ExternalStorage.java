package app.storage;

import android.os.Environment;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 外部存储管理工具类
 */
public final class ExternalStorage {
    //伴生对象
    public static final ExternalStorageCompanion companion = new ExternalStorageCompanion(null);
    
    
    // 伴生类
    public static final class ExternalStorageCompanion {

        public ExternalStorageCompanion() {}

        public ExternalStorageCompanion(DefaultConstructorMarker marker) {
            this();
        }

        // 判断外部存储状态是否符合预期
        public final boolean matchesExternalStorageState() {
            String flag = Environment.getExternalStorageState();
            return ArgChecker.areEqual((Object)StringDecryptor.decrypt(""), (Object)flag);
        }
    }
}
