package app.component.registry;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.util.ArgChecker;

public final class ComponentLocator {
    public static final ComponentLocator instance = new ComponentLocator();
    // The same locator under the other names that callers use; every member is static.
    public static final ComponentLocator INSTANCE = instance;
    public static final ComponentLocator Companion = instance;

    public static <T extends Component> T getInstance(Class<T> cls) {
        ArgChecker.checkNotNull(cls, StringDecryptor.decrypt("Bw=="));
        return ComponentRegistry.get(cls);
    }

    public static <T extends Component> T get(Class<T> cls) {
        return getInstance(cls);
    }
}
