package app.lifecycle;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import runtime.Unit;
import runtime.jvm.functions.Function1;
import runtime.jvm.internal.ArgChecker;
import runtime.jvm.internal.ExpressAdListener;

public final class HomeBroadcastSender extends ExpressAdListener implements Function1<String, Unit> {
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
        it.setAction("android.intent.action.WALK_ACT_HOME");
        inst.sendBroadcast(it);
        return Unit.INSTANCE;
    }
}
