/*
 * Performs one tag upload. upload checks connectivity, reports a start event with fields copied
 * from the input data, sends an UploadRequest built from the registry's config, and reports the
 * outcome. When the response carries headers and its status code differs from the stored one, the
 * result and headers are saved to preferences and a package-scoped TAGS_CHANGED broadcast is sent.
 * It returns true only for response code 0.
 */
package app.stats.idlist.work;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.Data;

import java.util.Map;
import java.util.concurrent.Callable;

import app.net.callback.RequestCallback;
import app.net.callback.Result2;
import app.patch.prefs.PatchPrefs;
import app.device.ids.AppContext;
import netinfo.NetworkInfoUtils;
import app.stats.event.EventReporter;
import app.stats.event.upload.UploadParser;
import app.stats.event.upload.UploadRequest;
import app.stats.event.upload.UploadResponse;
import app.stats.idlist.TagConfig;
import app.stats.idlist.TagManager;
import app.text.lookup.StringDecoder;

/**
 * 标签上传任务执行器
 */
public class TagUploadTask implements Callable {

    /**
     * May be null; upload then reports its start event without the input fields.
     */
    public Data inputData;
    public TagUploadTask(Data data) {
        this.inputData = data;
    }

    @Override
    public Object call() {
        return upload();
    }


    public Boolean upload() {

        final Context context = AppContext.getContext();

        final boolean isNetworkAvailable = NetworkInfoUtils.isNetworkAvailable(context);
        if (!isNetworkAvailable) {

            // With no network, false is returned before any event or request is made.
            return false;
        }


        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        if (this.inputData != null) {
            bundle.putLong(StringDecoder.StringDecryptor.decrypt(""), this.inputData.getLong(StringDecoder.StringDecryptor.decrypt(""), 0l));
            bundle.putString(StringDecoder.StringDecryptor.decrypt(""), this.inputData.getString(StringDecoder.StringDecryptor.decrypt("")));
        }
        EventReporter.SimpleEvent.send(bundle);

        TagWorkRegistry registry = TagWorkRegistry.getInstance();

        // Read from the registry set by TagManager.initialize; the request is built from whatever
        // config is there at this point.
        TagConfig config = registry.getConfig();

        Result2 response = new RequestCallback<>(context, new UploadRequest(context, config), new UploadParser(context)).execute();

        Bundle bundle1 = new Bundle();

        // Code 0 counts as success even when the parsed data is null or has no headers; those
        // cases only record the body if present.
        if (response.code == 0) {
            final UploadResponse resultResponse = (UploadResponse) response.data;

            if (resultResponse == null || resultResponse.headers == null || resultResponse.headers.isEmpty()) {
                if (resultResponse != null) {
                    bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), resultResponse.body);
                }
            } else {
                bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), resultResponse.body);
                int current = PatchPrefs.getStoredInt(context, StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""), 0);

                // A status code equal to the stored one is treated as unchanged: nothing is saved
                // and no broadcast is sent.
                if (resultResponse.statusCode == current) {
                    bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                } else {
                    bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
                    EventReporter.sendParams(resultResponse.headers);
                    reportResult(context, resultResponse);

                    Intent intent = new Intent(TagManager.ACTION);
                    // Setting the package keeps the broadcast inside this app.
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            }

            bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
            bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), response.code + "");
            EventReporter.SimpleEvent.send(bundle1);
            // True tells the caller the attempt succeeded; any nonzero code falls through and
            // returns false.
            return true;
        }

        bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        bundle1.putString(StringDecoder.StringDecryptor.decrypt(""), response.code + "");
        EventReporter.SimpleEvent.send(bundle1);
        return false;
    }

        /**
         * Writes the status code, plus the message when non-null, to one preference bundle, then
         * saves each response header as a string in a second bundle. Headers must be non-null,
         * which upload ensures before calling.
         */
        public final void reportResult(Context context, UploadResponse resultResponse) {
        Bundle bundle = new Bundle();
        if (resultResponse.message != null) {
            bundle.putString(StringDecoder.StringDecryptor.decrypt(""), resultResponse.message);
        }
        bundle.putInt(StringDecoder.StringDecryptor.decrypt(""), resultResponse.statusCode);
        PatchPrefs.saveBundle(context, StringDecoder.StringDecryptor.decrypt(""), bundle);
        PatchPrefs.clearStored(context, StringDecoder.StringDecryptor.decrypt(""));
        Bundle bundle2 = new Bundle();
        for (Map.Entry<String, String> entry : resultResponse.headers.entrySet()) {
            bundle2.putString(entry.getKey(), entry.getValue());
        }
        PatchPrefs.saveBundle(context, StringDecoder.StringDecryptor.decrypt(""), bundle2);
    }
}
