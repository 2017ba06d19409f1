// Stand-in for booster's toast instrument (not served): shows the toast as given.
package com.didiglobal.booster.instrument;

import android.widget.Toast;

public final class ShadowToast {
    private ShadowToast() {
    }

    public static void show(Toast toast) {
        toast.show();
    }
}
