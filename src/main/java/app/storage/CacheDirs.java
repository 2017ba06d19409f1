package app.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 缓存目录管理工具类
 */
public final class CacheDirs {
    
    public static final CacheDirsCompanion companion = new CacheDirsCompanion(null);
    
    // 伴生类
    public static final class CacheDirsCompanion {

        public CacheDirsCompanion() {}

        public CacheDirsCompanion(DefaultConstructorMarker marker) {
            this();
        }
        
         public final String getCachePath(Context context, boolean usePackageName, boolean preferExternal) {
             String result = "";
             ArgChecker.checkParameter(context, StringDecryptor.decrypt(""));
             File cachePath;
             
             // 判断外部存储状态是否符合预期
             if (ExternalStorage.companion.matchesExternalStorageState()) {
                 // 判断是否为缓存目录
                 if (preferExternal) {
                     cachePath = context.getExternalCacheDir();
                 } else {
                     cachePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                 }
                 if (cachePath == null) {
                     return result;
                 }
                 // 判断是否使用绝对路径
                 if (!usePackageName) {
                     result = cachePath.getPath();
                     ArgChecker.checkValue(result, StringDecryptor.decrypt(""));
                 } else {
                     result = cachePath.getAbsolutePath();
                     ArgChecker.checkValue(result, StringDecryptor.decrypt(""));
                 }
             }
             else{
                // 判断是否为缓存目录
                if (preferExternal) {
                    cachePath = context.getCacheDir();
                    ArgChecker.checkValue(cachePath, StringDecryptor.decrypt(""));
                } else {
                    cachePath = context.getFilesDir();
                    ArgChecker.checkValue(cachePath, StringDecryptor.decrypt(""));
                }
                // 判断是否使用绝对路径
                if (!usePackageName) {
                    result = cachePath.getPath();
                    ArgChecker.checkValue(result, StringDecryptor.decrypt(""));
                } else {
                    result = cachePath.getAbsolutePath();
                    ArgChecker.checkValue(result, StringDecryptor.decrypt(""));
                }
             }
             return result;
         }
     }
}
