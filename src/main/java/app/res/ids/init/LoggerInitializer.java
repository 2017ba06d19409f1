/*
 * Registers itself in the shared ComponentRegistry when init runs. getFragment builds a new
 * PhraseGroupFragment on every call.
 */
package app.res.ids.init;

import android.content.Context;

import app.text.base.tab.FragmentProvider;
import app.component.registry.ComponentRegistry;

import phrase.PhraseGroupFragment;

public final class LoggerInitializer implements FragmentProvider {

    @Override
    public void init(final Context context) {
        ComponentRegistry registry = ComponentRegistry.instance;
        // The key is the interface's class name, not this class's own name.
        String name = FragmentProvider.class.getName();
        registry.register(name, this);
    }

    @Override
    public PhraseGroupFragment getFragment() {
        return new PhraseGroupFragment();
    }
}
