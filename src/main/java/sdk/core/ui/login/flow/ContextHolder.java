/*
 * Wraps any Context as a ContextHost, which the factory uses for type 11; its permission and
 * launch methods have empty bodies.
 */
package sdk.core.ui.login.flow;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ContextHolder implements ContextHost {
    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
    }

    public void startActivity(Intent intent) {
    }

    public void startActivityForResult(Intent intent, int requestCode){
    }
}
