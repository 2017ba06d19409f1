package app.info.storage;

import data.queue.model.QueuedItem;
import data.queue.model.QueuedObject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.netmonitor.EventReporter;
import app.device.ids.AppContext;
import app.text.lookup.StringDecoder.StringDecryptor;

/**
 * Implementation of file-based cache operations.
 */
public class CacheFiles {

    /**
     * Maximum size of a cache file in bytes.
     */
    private static final long MAXIMUM_FILE_QUEUE_LIMIT = 2048 * 1024L;

    /**
     * Reads queued QueuedObject objects from a file and deletes the file.
     * Files above the size limit are reported and deleted without being read.
     *
     * @param filename Name of file to read.
     * @return List of QueuedObject objects queued.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static List<QueuedObject> readObjects(String filename) {
        ObjectInputStream oos = null;
        List<QueuedObject> queuedObjs = new ArrayList<QueuedObject>();

        try {
            long fileSize = fileSize(new File(AppContext.getContext().getFilesDir() + StringDecryptor.decrypt("") + filename));
            if (fileSize > MAXIMUM_FILE_QUEUE_LIMIT) {
                EventReporter.reportEvent(30);
                AppContext.getContext().deleteFile(filename);
            } else {
                oos = new ObjectInputStream(AppContext.getContext().openFileInput(filename));
                QueuedObject[] dspsObjs = (QueuedObject[]) oos.readObject();
                queuedObjs = Arrays.asList(dspsObjs);
                AppContext.getContext().deleteFile(filename); // stored objects have been read, so the file is dropped
            }

        } catch (Exception e) {
            // silent error handling
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return queuedObjs;
    }

    /**
     * Reads queued QueuedItem objects from a file and deletes the file.
     * Files above the size limit are reported and deleted without being read.
     *
     * @param filename Name of file to read.
     * @return List of data objects queued.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static List<QueuedItem> readItems(String filename) {
        ObjectInputStream oos = null;
        List<QueuedItem> eventItems = new ArrayList<QueuedItem>();

        try {
            long fileSize = fileSize(new File(AppContext.getContext().getFilesDir() + StringDecryptor.decrypt("") + filename));
            if (fileSize > MAXIMUM_FILE_QUEUE_LIMIT) {
                EventReporter.reportEvent(31);
                AppContext.getContext().deleteFile(filename);
            } else {
                oos = new ObjectInputStream(AppContext.getContext().openFileInput(filename));
                QueuedItem[] items = (QueuedItem[]) oos.readObject();
                eventItems = Arrays.asList(items);
                AppContext.getContext().deleteFile(filename); // stored objects have been read, so the file is dropped
            }

        } catch (FileNotFoundException e) {
            // Not an error, this is an expected outcome.
        } catch (ClassNotFoundException e) {
            // Silent catch.
        } catch (IOException e) {
            // Silent catch.
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    // Silent catch.
                }
            }
        }

        return eventItems;
    }

    /**
     * Determines the size of a file.
     * @param file The file to determine the size of.
     * @return The size of the given file in bytes, or 0 if it is not an existing file.
     */
    public static long fileSize(File file) {
        long size = 0;

        if (file.exists() && file.isFile()) {
            size = file.length();
        }

        return size;
    }

    /**
     * Merges QueuedObject cache files into a single file.
     */
    public static void purgeLegacyCaches() {
        File directory = new File(AppContext.getContext().getFilesDir() + "");

        List<QueuedObject> items = new ArrayList<QueuedObject>();
        String[] files = directory.list();

        if (hasMatchingFile(files, StringDecryptor.decrypt(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecryptor.decrypt(""))) {
                    items.addAll(readObjects(files[i]));
                }
            }

            writeObjects(items,
                    ConfigHelper.getConfigString() + StringDecryptor.decrypt("") +
                            StringDecryptor.decrypt(""));
        }
    }

    /**
     * Scans file names for one that contains the target string and is not the
     * config string followed by the target.
     *
     * @param files Files to scan for matching target.
     * @param target String to match against files.
     * @return True if at least one match found, false otherwise.
     */
    public static boolean hasMatchingFile(String[] files, String target) {
        boolean matched = false;

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].contains(target) && !files[i].equals(ConfigHelper.getConfigString() + target)) {
                    matched = true;
                    break;
                }
            }
        }

        return matched;
    }

    /**
     * Appends a list of QueuedObject objects to a cache file.
     * @param objects List of objects to be stored in the file.
     * @param filename Name of file to store objects.
     * @return True if successful, false otherwise.
     */
    public static boolean writeObjects(List<QueuedObject> objects, String filename) {
        ObjectOutputStream oos = null;
        boolean success = false;

        if (objects != null && objects.size() > 0) {
            List<QueuedObject> queuedObjs = new ArrayList<QueuedObject>();
            queuedObjs.addAll(readObjects(filename));
            queuedObjs.addAll(objects);

            try {
                oos = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(filename, 0)));
                QueuedObject[] objectArr = new QueuedObject[queuedObjs.size()];
                queuedObjs.toArray(objectArr);
                oos.writeObject(objectArr);
                success = true;
            } catch (Exception e) {
                // Silent error handling.
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Exception e) {
                        //Silent catch.
                    }
                }
            }
        }

        return success;
    }

    /**
     * Merges QueuedItem cache files into a single file.
     */
    public static void purgeOldCaches() {
        File directory = new File(AppContext.getContext().getFilesDir() + "");

        List<QueuedItem> items = new ArrayList<QueuedItem>();
        String[] files = directory.list();

        if (hasMatchingFile(files, StringDecryptor.decrypt(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecryptor.decrypt(""))) {
                    items.addAll(readItems(files[i]));
                }
            }

            writeItems(items,
                    ConfigHelper.getConfigString() + StringDecryptor.decrypt("")
                            + StringDecryptor.decrypt(""));
        }
    }

    /**
     * Appends a list of data objects to a queue file.
     * @param items List of objects to be stored in the file.
     * @param filename Name of file to store objects.
     * @return True if successful, false otherwise.
     */
    public static boolean writeItems(List<QueuedItem> items, String filename) {
        ObjectOutputStream oos = null;
        boolean success = false;

        if (items != null && items.size() > 0) {
            try {
                List<QueuedItem> all = new ArrayList<QueuedItem>();
                all.addAll(readItems(filename));
                all.addAll(items);

                oos = new ObjectOutputStream(new BufferedOutputStream(AppContext.getContext().openFileOutput(filename, 0)));
                QueuedItem[] array = new QueuedItem[all.size()];
                all.toArray(array);
                oos.writeObject(array);
                success = true;
            } catch (Exception e) {
                // Silent error handling.
            } finally {
                if (oos != null) {
                    try {
                        oos.close();
                    } catch (Exception e) {
                        // Silent catch.
                    }
                }
            }
        }

        return success;
    }

    /**
     * Merges another set of QueuedItem cache files into a single file.
     */
    public static void purgeStaleCaches() {
        File directory = new File(AppContext.getContext().getFilesDir() + "");
        List<QueuedItem> items = new ArrayList<QueuedItem>();
        String[] files = directory.list();

        if (hasMatchingFile(files, StringDecryptor.decrypt(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecryptor.decrypt(""))) {
                    items.addAll(readItems(files[i]));
                }
            }
            writeItems(items, ConfigHelper.getConfigString() + StringDecryptor.decrypt("")
                    + StringDecryptor.decrypt(""));
        }
    }

    /**
     * Merges another set of QueuedObject cache files into a single file.
     */
    public static void purgeTempCaches() {
        File directory = new File(AppContext.getContext().getFilesDir() + "");

        List<QueuedObject> items = new ArrayList<QueuedObject>();
        String[] files = directory.list();

        if (hasMatchingFile(files, StringDecryptor.decrypt(""))) {
            for (int i = 0; i < files.length; i++) {
                if (files[i] != null && files[i].contains(StringDecryptor.decrypt(""))) {
                    items.addAll(readObjects(files[i]));
                }
            }
            writeObjects(items, ConfigHelper.getConfigString() + StringDecryptor.decrypt("") + StringDecryptor.decrypt(""));
        }
    }

}
