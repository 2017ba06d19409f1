/*
 * Maps an integer tab type to the fragment for that tab. Type 0 creates a new HomeCoinFragment.
 * Types 1 to 3 get their fragments from components looked up at call time. Any other value gives
 * an EmptyFragment. The shared instance holds no state, so it is reused.
 */
package app.task;

import bridge.walk.api.WalkBridge;
import bridge.walk.fragment.FragmentBridge;
import app.text.base.tab.FragmentProvider;
import app.component.registry.ComponentLocator;
import app.component.registry.ComponentRegistry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaskPageFactory extends Lambda implements Function1 {
    public static final TaskPageFactory instance = new TaskPageFactory();

    public TaskPageFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object type) {
        // The argument has to be a Number; anything else throws ClassCastException before any case
        // is chosen.
        switch (((Number) type).intValue()) {
            case 0:
                return new HomeCoinFragment();
            case 1:
                return ComponentLocator.instance.getInstance(FragmentBridge.class).createFragment();
            case 2:
                return ComponentRegistry.instance.get(FragmentProvider.class).getFragment();
            case 3:
                return ComponentLocator.instance.getInstance(WalkBridge.class).getHomeFragment();
            default:
                // Unknown types, including negative ones, fall back to an empty page instead of
                // failing.
                return new EmptyFragment();
        }
    }
}
