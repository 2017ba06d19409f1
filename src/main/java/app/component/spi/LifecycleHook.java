package app.component.spi;

import android.app.Application;
import android.content.Context;

public interface LifecycleHook {
    Class<?> getBridgeClass();

    void init(Application application);

    void init(Context context, boolean enabled);

    void start(Application application);
}
