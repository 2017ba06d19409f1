package bridge.walk.factory.data.source.settings.prefs;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;

/** A named store of values kept in one file of the app's files folder: the local data source's saved responses. */
public final class Store {
    private final File file;

    private Store(File file) {
        this.file = file;
    }

    public static Store open(Context context, String name) {
        return new Store(new File(context.getFilesDir(), "store_" + name));
    }

    public synchronized Object get(String key) {
        return read().get(key);
    }

    public synchronized void put(String key, Serializable value) {
        HashMap<String, Serializable> values = read();
        values.put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private HashMap<String, Serializable> read() {
        if (!file.exists()) {
            return new HashMap<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<String, Serializable>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
