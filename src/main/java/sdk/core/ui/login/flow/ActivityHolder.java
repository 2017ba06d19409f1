/*
 * Adapts an Activity to ContextHost and passes permission requests and activity launches straight
 * to it.
 */
package sdk.core.ui.login.flow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class ActivityHolder implements ContextHost {
    public Activity activity;

    public ActivityHolder(Context context) {
        // Throws ClassCastException unless context is an Activity; the factory uses this holder
        // for every type except 11.
        this.activity = (Activity) context;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    /**
     * Activity.requestPermissions exists only from API level 23.
     */
    @TargetApi(23)
    public void requestPermissions(@NonNull String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode){
        activity.startActivityForResult(intent, requestCode);
    }
}
