package app.component.registry;

import android.content.Context;

public interface Component {
    void init(Context context);
}
