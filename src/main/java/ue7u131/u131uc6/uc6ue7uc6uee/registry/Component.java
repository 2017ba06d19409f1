package ue7u131.u131uc6.uc6ue7uc6uee.registry;

import android.content.Context;

public interface Component {
    void init(Context context);
}
