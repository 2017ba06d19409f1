package bridge.walk.factory.data.source.settings;

import static app.text.lookup.StringDecoder.decrypt;

import android.content.Context;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.base.CancelableCall;
import app.data.source.SuspendRequester;
import bridge.walk.factory.data.source.settings.prefs.Store;
import app.net.request.ResultCallback;
import app.net.request.Request2.Response2;

public final class SettingsStore implements SuspendRequester {

    public final Context context;

    public volatile static SettingsStore instance;


    public SettingsStore(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context,  (decrypt("")));
        this.context = context;
    }

    public static final class Companion {
        public Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SettingsStore getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context,  (decrypt("")));
            SettingsStore instance = SettingsStore.getInstance();
            if(instance == null) {
                synchronized(this) {
                    instance = SettingsStore.getInstance();
                    if (instance == null) {
                        Context appContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(appContext,
                                decrypt(""));
                        instance = new SettingsStore(appContext);
                        SettingsStore.setInstance(instance);
                    }

                }
            }

            return instance;
        }

    }

    public static final SettingsStore.Companion companion;

    public static final SettingsStore getInstance() {
        return instance;
    }

    public static final void setInstance(SettingsStore store) {
        instance = store;
    }

    static {
        // decoded on class load; the result is not kept
        decrypt("");
        companion = new SettingsStore.Companion((DefaultConstructorMarker)null);
    }

    public final Object readValue(String key, String store) {
        Store prefs = Store.open(context, store);
        Intrinsics.checkNotNullExpressionValue(prefs,
                decrypt(""));
        return prefs.get(key);
    }

    @Override
    public Object suspendRequest(String target, String key, Object requested, Continuation<? super Unit> cont) {

        Unit stored;
        if (requested != null) {
            Store store = Store.open(this.context, target);
            store.put(key, (Serializable)requested);
            stored = Unit.INSTANCE;
        } else {
            stored = null;
        }
        // only the coroutine suspension marker is passed back as is
        if (stored == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return stored;
        }

        return Unit.INSTANCE;
    }

    @Override
    public Object suspendCall(Continuation<? super Unit> cont) {
        return Unit.INSTANCE;
    }

    @Override
    public <T> void dispatch(CancelableCall<T> request, ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(request,  (decrypt("")));
        Intrinsics.checkNotNullParameter(callback,  (decrypt("")));
        Response2 reply = request.getResult().getParams().getResponse();
        Intrinsics.checkNotNull(reply);
        Object value;
        if (reply.isOk()) {
            String text = reply.getMessage();
            if (text == null) {
                text = decrypt("");
            }

            String key = text;
            text = reply.getCode();
            if (text == null) {
                text = decrypt("");
            }

            String storeName = text;
            value = this.readValue(key, storeName);
        } else {
            value = null;
        }

        callback.onResult((T) value);
    }

}
