package app.net.api;

import java.io.IOException;

public class FailureRunnable implements  Runnable{
    public final ResponseCallback callback;
    public final IOException exception;

    public FailureRunnable(ResponseCallback callback, IOException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        if(callback.crashReport.params.owner != null){
            callback.crashReport.params.owner.onError(-4113, exception.getMessage());
            callback.crashReport.params.owner.onFinish();
        }
    }
}
