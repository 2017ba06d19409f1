package app.net.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.text.lookup.StringDecoder.StringDecryptor;
import app.net.core.Analytics;
import app.net.error.ApiException;

/**
 * 网络请求回调
 */
public class ResponseCallback implements Callback{
    public final CrashReport crashReport;
    public String responseText;

    public ResponseCallback(CrashReport crashReport) {
        this.crashReport = crashReport;
        this.responseText = null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if(Looper.getMainLooper().getThread()== Thread.currentThread()) {
            if(crashReport.params.owner != null){
                crashReport.params.owner.onError(-4113, e.getMessage());
                crashReport.params.owner.onFinish();
            }
        }else{
            if(crashReport.handler==null)crashReport.handler = new Handler(Looper.getMainLooper());
            crashReport.handler.post(new FailureRunnable(this, e));
        }
        if(Analytics.getInstance() != null){
            Bundle params = new Bundle();
            params.putString(StringDecryptor.decrypt(""), crashReport.params.url);
            params.putString(StringDecryptor.decrypt(""), e.getMessage());
            Analytics.getInstance().logEvent(67244149, params);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        crashReport.retryCount.set(0);

        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        Charset responseCharset = CrashReport.getCharset(crashReport);
        if(mediaType != null){
            try {
                responseCharset = mediaType.charset(CrashReport.getCharset(crashReport));
            }catch (Exception e){}
        }

        try {
            responseText = new String(responseBody.bytes(), responseCharset.name());
        } catch (Exception e) {
            if(Looper.getMainLooper().getThread() != Thread.currentThread()){
                if(crashReport.handler==null)crashReport.handler = new Handler(Looper.getMainLooper());
                crashReport.handler.post(new FailureRunnable(this, e instanceof IOException ? (IOException) e : new IOException(e.getMessage(), e)));
            }else if(crashReport.params.owner != null){
                crashReport.params.owner.onError(-4113, e.getMessage());
                crashReport.params.owner.onFinish();
            }
            return;
        }

        if(Looper.getMainLooper().getThread() == Thread.currentThread()){
            if(crashReport.params.owner != null){
                try {
                    crashReport.params.owner.onSuccess(crashReport.params.converter == null ? responseText : crashReport.params.converter.convert(false, responseText));
                } catch (ApiException e) {
                    crashReport.params.owner.onError(e.getErrorCode(), e.getMessage());
                }
                crashReport.params.owner.onFinish();
            }
        }else{
            if(crashReport.handler==null)crashReport.handler = new Handler(Looper.getMainLooper());
            crashReport.handler.post(new SuccessRunnable(this));
        }
        if(Analytics.getInstance() != null){
            Bundle params = new Bundle();
            params.putString(StringDecryptor.decrypt(""), crashReport.params.url);
            params.putString(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            Analytics.getInstance().logEvent(67244149, params);
        }
    }
}
