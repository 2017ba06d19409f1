package app.net.api;

import app.net.error.ApiException;

public class SuccessRunnable implements Runnable {
    public final ResponseCallback callback;

    public SuccessRunnable(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.crashReport.params.owner != null){
            try {
                callback.crashReport.params.owner.onSuccess(callback.crashReport.params.converter == null ? callback.responseText : callback.crashReport.params.converter.convert(false, callback.responseText));
            } catch (ApiException e) {
                callback.crashReport.params.owner.onError(e.getErrorCode(), e.getMessage());
            }
            callback.crashReport.params.owner.onFinish();
        }
    }
}
