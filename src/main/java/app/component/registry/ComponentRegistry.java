package app.component.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

public final class ComponentRegistry {
    public static final ComponentRegistry instance = new ComponentRegistry();
    // The same registry under the other names that callers use; every member is static.
    public static final ComponentRegistry INSTANCE = instance;
    public static final ComponentRegistry Companion = instance;
    public static HashMap<String, Component> components = new HashMap<>();

    public static <T extends Component> T get(Class<T> cls) {
        ArgChecker.checkNotNull(cls, StringDecryptor.decrypt(""));
        Component component = components.get(cls.getName());
        if (component != null) {
            return (T) component;
        }
        throw new NullPointerException(StringDecryptor.decrypt(""));
    }

    public static void initAll(Context context, List<? extends Component> list) {
        ArgChecker.checkNotNull(context, StringDecryptor.decrypt(""));
        ArgChecker.checkNotNull(list, StringDecryptor.decrypt(""));
        for (Component cur : list) {
            cur.init(context);
        }
    }

    public static <T extends Component> void register(String key, T component) {
        ArgChecker.checkNotNull(key, StringDecryptor.decrypt(""));
        ArgChecker.checkNotNull(component, StringDecryptor.decrypt(""));
        components.put(key, component);
    }

    public static <T extends Component> T getInstance(Class<T> cls) {
        return get(cls);
    }
}
