package bridge.walk.factory.data.source.queue;

import static app.text.lookup.StringDecoder.decrypt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.base.CancelableCall;
import app.data.source.SuspendRequester;
import app.net.request.ResultCallback;

public final class TaskQueue implements SuspendRequester {

    public volatile static TaskQueue instance;


    public TaskQueue() {
        pending = new ArrayList<>();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final TaskQueue getInstance() {
            TaskQueue processor = TaskQueue.getInstance();
            if (processor == null) {
                synchronized(this) {
                    processor = TaskQueue.getInstance();
                    if (processor == null) {
                        processor = new TaskQueue();
                        TaskQueue.setInstance(processor);
                    }
                }
            }

            return processor;
        }

    }

    public static final Companion companion = new Companion(null);
    public final ArrayList<CancelableCall<?>> pending;

    public static final ArrayList getPending(TaskQueue queue) {
        return queue.pending;
    }

    public static final TaskQueue getInstance() {
        return instance;
    }

    public static final void setInstance(TaskQueue queue) {
        instance = queue;
    }

    @Override
    public Object suspendRequest(String target, String key, Object requested, Continuation<? super Unit> cont) {
        return Unit.INSTANCE;
    }

    @Override
    public Object suspendCall(Continuation<? super Unit> cont) {
        Iterator iterator = this.pending.iterator();
        while(iterator.hasNext()) {
            CancelableCall request = (CancelableCall)iterator.next();
            request.cancel();
        }
        return Unit.INSTANCE;
    }

    @Override
    public <T> void dispatch(final CancelableCall<T> request, final ResultCallback<T> callback) {
        Intrinsics.checkNotNullParameter(request,  (decrypt("EhQP")));
        Intrinsics.checkNotNullParameter(callback,  (decrypt("EAUKXxEFBVg=")));
        this.pending.add(request);
        request.enqueue(new ResultCallback<T>() {
            @Override
            public void onResult(T result) {
                callback.onResult(result);
                TaskQueue.getPending(TaskQueue.this).remove(request);
            }

            @Override
            public void onError(T error, int code, String msg) {
                callback.onError(error, code, msg);
                TaskQueue.getPending(TaskQueue.this).remove(request);
            }
        });
    }

}
