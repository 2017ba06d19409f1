/*
 * Provides shared helpers for the DNS and SSL session caches: a CRC32 checksum used to build cache
 * file names, the cache directory under the app's files directory, and configuration reads that
 * switch caching off and bound list sizes. It also has a reflective routine that empties and
 * replaces the session map inside an SSL socket factory on releases before Android 9. DnsCache and
 * SslSessionCache both call checksum, getCacheFile and isEnabled, so they share one CRC32 instance
 * and one directory.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.Nullable;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.CRC32;

import javax.net.ssl.SSLSocketFactory;


import app.common.NibbleSwap;
import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;

@SuppressLint("LongLogTag")
public class CacheFiles {
    public static Field delegateField;
    public static Field innerField;
    public static Field mapField;
    /**
     * A single instance is reset at the start of each checksum call, so each result covers only
     * the bytes passed in.
     */
    public static CRC32 crc32 = new CRC32();

    /**
     * Returns the CRC32 of the whole array as an unsigned 32-bit value held in a long; an empty
     * array gives 0.
     */
    public static long checksum(byte[] data) {
        crc32.reset();
        crc32.update(data);
        return crc32.getValue();
    }

    public static File getCacheDir() {
        File root = AppContext.getContext().getFilesDir();
        return new File(root, StringDecryptor.decrypt(""));
    }

    @Nullable
    public static File getCacheFile(String str) {
        // A null name yields null rather than the directory itself.
        if (str == null) {
            return null;
        }
        File cacheDir = getCacheDir();
        // The directory is created on demand so callers can write to the returned File straight
        // away.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, str);
    }

    public static void patchSocketFactory(SSLSocketFactory factory) {
        // 在Android 9及以上版本不需要处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }
        try {
            // Field handles are cached in static fields after the first lookup, so later calls
            // reuse them and skip getDeclaredField.
            if (delegateField == null) {
                delegateField = factory.getClass().getDeclaredField(NibbleSwap.decodeToString(new byte[]{}));
                delegateField.setAccessible(true);
            }
            Object delegate = delegateField.get(factory);

            if (innerField == null) {
                innerField = delegate.getClass().getDeclaredField(NibbleSwap.decodeToString(new byte[]{}));
                innerField.setAccessible(true);
            }
            Object inner = innerField.get(delegate);

            // This field is looked up on every call, and its map is cleared so sessions already
            // stored there are dropped before the map is replaced.
            Field mapField1 = inner.getClass().getDeclaredField(StringDecryptor.decrypt(""));
            mapField1.setAccessible(true);
            Map<?, ?> map = (Map<?, ?>) mapField1.get(inner);
            map.clear();

            // 替换SSL会话缓存的映射实现
            if (mapField == null) {
                mapField = inner.getClass().getDeclaredField(NibbleSwap.decodeToString(new byte[]{}));
                mapField.setAccessible(true);
            }
            Object mapValue = mapField.get(inner);
            // Below KitKat an SslSessionMap is installed, otherwise a KitKatSslSessionMap; if the
            // field already holds that type the method returns early, so repeated calls install it
            // only once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                if (mapValue instanceof SslSessionMap) {
                    return;
                }
                mapField.set(inner, new SslSessionMap());
            } else {
                if (mapValue instanceof KitKatSslSessionMap) {
                    return;
                }
                mapField.set(inner, new KitKatSslSessionMap());
            }
            mapField.get(inner);
        } catch (Exception e) {
        }
    }

    public static boolean isEnabled() {
        boolean disableCache;
        // Within 20 seconds (20000 ms) of AppContext's last check time this returns true; after
        // that it returns whether the configured value equals a fixed string. Callers in DnsCache
        // and SslSessionCache bypass their caches whenever this returns true.
        if (System.currentTimeMillis() - AppContext.getLastCheckTime() > 20000L) {
            String value = AppContext.getConfig(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            disableCache = StringDecryptor.decrypt("").equals(value);
            return disableCache;
        }
        return true;
    }

    public static int getMaxEntries() {
        try {
            // Parses the configured limit, defaulting to 10, and clamps it to 1..10; "25" gives
            // 10, "0" gives 1, and non-numeric text reaches the catch and gives 10.
            return Math.max(1, Math.min(10, Integer.parseInt(AppContext.getConfig(StringDecryptor.decrypt(""), String.valueOf(10)))));
        } catch (NumberFormatException e) {
            return 10;
        }
    }

    public static int getFileCountLimit() {
        // Fixed cap on the number of session files, used by SslSessionCache.storeSession when
        // pruning.
        return 50;
    }
}
