package ue7u131.u131uc6.uc6ue7uc6uee.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

import app.text.lookup.StringDecryptor;
import app.util.PhraseUtilPkg.ArgChecker;

public final class ComponentRegistry {
    public static final ComponentRegistry instance = new ComponentRegistry();
    public static HashMap<String, Component> components = new HashMap<>();

    public final <T extends Component> T get(Class<T> cls) {
        ArgChecker.checkNotNull(cls, StringDecryptor.decrypt(""));
        Component component = components.get(cls.getName());
        if (component != null) {
            return (T) component;
        }
        throw new NullPointerException(StringDecryptor.decrypt(""));
    }

    public final void initAll(Context context, List<? extends Component> list) {
        ArgChecker.checkNotNull(context, StringDecryptor.decrypt(""));
        ArgChecker.checkNotNull(list, StringDecryptor.decrypt(""));
        for (Component cur : list) {
            cur.init(context);
        }
    }

    public final <T extends Component> void register(String key, T component) {
        ArgChecker.checkNotNull(key, StringDecryptor.decrypt(""));
        ArgChecker.checkNotNull(component, StringDecryptor.decrypt(""));
        components.put(key, component);
    }
}
