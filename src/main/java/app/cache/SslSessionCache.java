/*
 * Caches serialized TLS session bytes keyed by process, host, the IP chosen by DnsCache, and port,
 * both in an in-memory LRU cache and in files in the shared cache directory. submitSave queues
 * each write on a background executor. storeSession puts the bytes in memory, prunes old files,
 * and rewrites the file only when its digest differs. loadSession returns data only from memory;
 * on a miss it preloads a recent file into memory so a later call can hit. Keys depend on
 * DnsCache.getCachedAddress, so nothing is stored or loaded for a host until DnsCache.resolve has
 * picked an address for it.
 */
package app.cache;

import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.SSLSession;

import app.common.DigestHelper;
import app.common.ProcessNameResolver;
import app.analytics.report.IoUtils;
import app.text.lookup.StringDecoder.StringDecryptor;

public class SslSessionCache {
    /**
     * Capacity counts the total byte length of the values, 8 MiB (8388608 bytes); the least
     * recently used entries are evicted beyond that.
     */
    public static LruCache<String, byte[]> memoryCache = new LruCache<String, byte[]>(8 * 1024 * 1024){
        @Override
        protected int sizeOf(String key, byte[] value) {
            return entrySize(key,value);
        }

        public int entrySize(String key, byte[] value) {
            return value.length; // 内存缓存大小限制
        }
    };
    /**
     * A single-thread executor, so saves queued by submitSave run one after another, including
     * their file pruning.
     */
    public static final ExecutorService executor = ShadowExecutors.newOptimizedSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new ShadowThread(r, StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        }
    }, StringDecryptor.decrypt(""));

    /**
     * Carries the session and its bytes so the store runs on the executor thread instead of the
     * caller's.
     */
    public static class SaveTask implements Runnable {
        public final SSLSession session;
        public final byte[] data;

        public SaveTask(SSLSession session, byte[] data) {
            this.session = session;
            this.data = data;
        }

        @Override
        public void run() {
            putSession(session, data);
        }
    }

    public static void submitSave(SSLSession session, byte[] data) {
        session.getPeerHost();
        // Nothing is queued while isEnabled returns true, matching getSession.
        if (CacheFiles.isEnabled()) {
            return;
        }
        executor.submit(new SaveTask(session, data));
    }

    /**
     * Returns null while isEnabled returns true; otherwise the result comes from loadSession.
     */
    public static byte[] getSession(String host, int port) {
        if (CacheFiles.isEnabled()) {
            return null;
        }
        return loadSession(host, port);
    }

    public static boolean isRecent(File file) {
        long lastModified = file.lastModified();
        // Recent means modified less than 24 hours ago (86,400,000 ms); a missing file reports
        // lastModified 0 and is never recent.
        return System.currentTimeMillis() - lastModified < 24L * 60L * 60L * 1000L;
    }

    public static void putSession(SSLSession session, byte[] sessionData) {
        storeSession(session, sessionData);
    }

    public static byte[] readFile(File file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            // Copies in 1 KB chunks until read returns -1 at end of file; any IOException,
            // including a missing file, yields null.
            while ((read = is.read(buffer)) > 0) {
                bos.write(buffer, 0, read);
            }
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.StreamUtil.closeQuietly(is);
        }
    }

    @Nullable
    public static String buildKey(String host, int port) {

        StringBuilder sessionKeyBuilder = new StringBuilder();


        // The key is four CRC32 values joined by underscores: the process name, the host, the IP
        // DnsCache chose, and the port as decimal text. The first two parts are built before the
        // address lookup and are discarded if it returns null.
        sessionKeyBuilder
                .append(CacheFiles.checksum(ProcessNameResolver.getProcessName().getBytes()))
                .append('_')
                .append(CacheFiles.checksum(host.getBytes()))
                .append('_');

        String cachedAddress = DnsCache.getCachedAddress(host);
        if (cachedAddress == null) {
            return null;
        }

        String key = sessionKeyBuilder
                .append(CacheFiles.checksum(cachedAddress.getBytes()))
                .append('_')
                .append(CacheFiles.checksum(String.valueOf(port).getBytes()))
                .toString();
        return key;
    }

    public static void storeSession(SSLSession session, byte[] sessionData) {
        String host = session.getPeerHost();
        int port = session.getPeerPort();

        String key = buildKey(host, port);

        if(key==null){
            return;
        }

        // Memory is updated even when the file write below is skipped or fails.
        memoryCache.put(key, sessionData);

        File cacheDir = CacheFiles.getCacheDir();
        // Only names containing a fixed marker count toward the limit; listFiles returns null if
        // the directory does not exist, and pruning is then skipped.
        File[] files = cacheDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.contains(StringDecryptor.decrypt(""));
            }
        });
        if (files != null) {
            int fileCountLimit = CacheFiles.getFileCountLimit();
            // Pruning begins once 50 or more files are listed: first every file older than 24
            // hours is deleted, though it stays in the list.
            if (files.length >= fileCountLimit) {
                ArrayList<File> list = new ArrayList<>(Arrays.asList(files));
                Iterator<File> iterator = list.iterator();
                while (iterator.hasNext()) {
                    File file = iterator.next();
                    if (!isRecent(file)) {
                        file.delete();
                    }
                }
                // Uses the original count, so deletions in the loop above do not change this
                // decision. The list is sorted oldest first, with already deleted files reporting
                // 0 and sorting to the front. Entries are then removed until 49 remain, leaving
                // room for the new file; 52 listed files lose their three oldest.
                if (files.length > fileCountLimit) {
                    Collections.sort(list, new Comparator<File>() {
                        @Override
                        public int compare(File o1, File o2) {
                            return compareModified(o1, o2);
                        }

                        // Orders by modification time ascending; equal times compare as 0.
                        public int compareModified(File o1, File o2) {
                            long lastModified1 = o1.lastModified();
                            long lastModified2 = o2.lastModified();
                            if (lastModified1 == lastModified2) {
                                return 0;
                            }
                            return lastModified1 > lastModified2 ? 1 : -1;
                        }
                    });
                    Iterator<File> iterator2 = list.iterator();
                    while (iterator2.hasNext()) {
                        File file2 = iterator2.next();
                    }
                    while (list.size() >= fileCountLimit) {
                        list.remove(0).delete();
                    }
                }
            }
        }

        // key is non-null, so the File is non-null here; the directory is created if needed.
        File file = CacheFiles.getCacheFile(key);
        if (file == null) {
            return;
        }

        // Starts as a fixed value and becomes the digest of the current file when it is readable;
        // if the new digest equals it, the file already holds these bytes and the write is
        // skipped.
        String existingChecksum = StringDecryptor.decrypt("");
        if (file.exists()) {
            byte[] existingData = readFile(file);

            if (existingData != null) {
                existingChecksum = DigestHelper.digestBytes(existingData);
            }
        }

        String newChecksum = DigestHelper.digestBytes(sessionData);
        if (TextUtils.equals(newChecksum, existingChecksum)) {
            return;
        }

        FileOutputStream os = null;
        try {
            // Rewriting the file updates its modification time, which restarts its 24-hour window;
            // an IOException is ignored.
            os = new FileOutputStream(file);
            os.write(sessionData);
            os.close();
        } catch (IOException e) {
        } finally {
            IoUtils.StreamUtil.closeQuietly(os);
        }
    }

    @Nullable
    public static byte[] loadSession(String host, int port) {
        String key = buildKey(host, port);

        if(key==null){
            return null;
        }

        // A memory hit is returned without checking the file's age.
        byte[] data = memoryCache.get(key);
        if (data != null) {
            return data;
        }


        final File file = CacheFiles.getCacheFile(key);
        if (file == null || !file.exists()) {
            return null;
        }

        // Stale files are deleted as soon as a read finds them.
        if (!isRecent(file)) {
            file.delete();
            return null;
        }

        // 从文件读入内存缓存，本次仍返回 null
        byte[] memoryData = readFile(file);
        if (memoryData != null) {
            memoryCache.put(key, memoryData);
        }
        // The first load after a restart therefore returns nothing, and the next call with the
        // same key finds the bytes in memoryCache.
        return null;
    }
}
