package ue7u131.u131uc6.uc6ue7uc6uee.registry;

import app.text.lookup.StringDecryptor;
import app.util.PhraseUtilPkg.ArgChecker;

public final class ComponentLocator {
    public static final ComponentLocator instance = new ComponentLocator();

    public final <T extends Component> T getInstance(Class<T> cls) {
        ArgChecker.checkNotNull(cls, StringDecryptor.decrypt("Bw=="));
        return ComponentRegistry.instance.get(cls);
    }
}
