package org.cc.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.device.ids.AppContext;

/** The service that carries the config engine's work from other processes to the main one. */
public class CCService extends Service {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Intent intent) {
            intent.setClass(AppContext.getContext(), CCService.class);
            AppContext.getContext().startService(intent);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
