package app.main.res;

import android.content.Context;
import android.content.Intent;

import app.dialog.CachedViewActivity;

import app.util.ArgChecker;

import app.text.lookup.StringDecoder;

public final class ActivityLauncher {
    public static final void openTaskList(Context context) {
        ArgChecker.checkNotNull(context, StringDecoder.decrypt(""));
        context.startActivity(new Intent(context, CachedViewActivity.class));
    }
}
