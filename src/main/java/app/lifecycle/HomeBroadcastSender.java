package app.lifecycle;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util.ArgChecker;
import kotlin.jvm.internal.Lambda;

public final class HomeBroadcastSender extends Lambda<Unit> implements Function1<String, Unit> {
    /** The broadcast of the home key (MainActivity listens). */
    public static final String ACTION_HOME = "android.intent.action.WALK_ACT_HOME";

    public final Application application;

    public HomeBroadcastSender(Application application) {
        super(1);
        this.application = application;
    }

    @Override
    public Unit invoke(String str) {
        ArgChecker.checkNotNull((String) str, "it");
        LocalBroadcastManager inst = LocalBroadcastManager.getInstance(application);
        Intent it = new Intent();
        it.setAction(ACTION_HOME);
        inst.sendBroadcast(it);
        return Unit.INSTANCE;
    }
}
