package app.sdk.feature.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.dialog.CenterDialogActivity;
import app.dialog.CountdownDialogActivity;
import app.dialog.TopDialogActivity;

import app.util.ArgChecker;

import app.callback.Callback2;
import app.callback.CallbackChecker;

import app.coin.model.TaskPanelApi;

import analytics.events.EventLogger;

import app.component.registry.ComponentLocator;

import app.text.lookup.StringDecoder.StringDecryptor;

public final class Launcher {

    public static final String tag = StringDecryptor.decrypt("");

    public static final Launcher INSTANCE = new Launcher();
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final ArrayList<String> packages = new ArrayList<String>();

    public static int currentIndex = -1;

    public static final void refresh() {
        INSTANCE.registerListener();
    }

    public final ArrayList<String> getPackages() {
        return packages;
    }

    public final void setEnabled(boolean enabled) {
    }

    public final void setCurrentIndex(int index) {
        currentIndex = index;
    }

    public final int getCurrentIndex() {
        return currentIndex;
    }

    public final void launch(Context context, String gesture, String id) {
        ArgChecker.requireParam(context, StringDecryptor.decrypt(""));
        ArgChecker.requireParam(gesture, StringDecryptor.decrypt(""));
        ArgChecker.requireParam(id, StringDecryptor.decrypt(""));

        String packageName = context.getPackageName();

        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(StringDecryptor.decrypt(""));
        intent.addCategory(StringDecryptor.decrypt(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        List<ResolveInfo> reInfo = pm.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        ArgChecker.requireValue(reInfo, StringDecryptor.decrypt(""));
        String className = null;
        for (ResolveInfo reInf : reInfo) {
            String itemPackageName = reInf.activityInfo.packageName;
            if (itemPackageName.equals(packageName)) {
                className = reInf.activityInfo.name;
                break;
            }
        }

        if (className == null || className.length() == 0) {
            return;
        }

        intent.setComponent(new ComponentName(packageName, className));
        EventLogger.logEventWithExtra(
                gesture,
                id,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                2044,
                null
        );

        context.startActivity(intent);
    }

    public final void registerListener() {
        CallbackChecker callbackChecker = CallbackChecker.instance;
        callbackChecker.check(tag, new Callback2() {});

    }

    public final void start() {
        populatePackages();

        popup.DialogHolder.manager = new popup.DialogManager();
        popup.DialogListener listener = new popup.DialogListener();

        ArgChecker.requireParam(new popup.DialogCallback(), StringDecryptor.decrypt(""));
        popup.DialogManager dialogManager = popup.DialogHolder.manager;

        if (dialogManager != null) {
            ArgChecker.requireParam(listener, StringDecryptor.decrypt(""));
            dialogManager.listener = listener;
        }
        if (popup.PopupState.current == null) {
            TaskPanelApi taskPanelApi = ComponentLocator.instance.getInstance(TaskPanelApi.class);
            taskPanelApi.setTaskListener(popup.TaskListener.INSTANCE);

        }

        handler.postDelayed(Launcher::refresh, 15000);
    }

    public final void populatePackages() {
        packages.clear();

        String s1 = CenterDialogActivity.class.getName();
        packages.add(s1);

        String s2 = TopDialogActivity.class.getName();
        packages.add(s2);

        String s3 = CountdownDialogActivity.class.getName();
        packages.add(s3);
    }
}
