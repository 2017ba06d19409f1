package app.report.upload;

import android.content.Context;

import app.net.callback.Result2;
import net.obderia.parse.BaseResponseHandler;
import okhttp3.Response;

/** Reads the answer to an event upload: a 2xx answer has taken the batch (code 0), any other is an error (-2). */
public class ResultLoader extends BaseResponseHandler<Boolean> {
    public final Context context;
    public final UploadBatch batch;

    public ResultLoader(Context context, UploadBatch batch) {
        this.context = context;
        this.batch = batch;
    }

    @Override
    public Result2<Boolean> parse(Response response) {
        if (!response.isSuccessful()) {
            return new Result2<>(-2, response.code());
        }
        batch.flush();
        return new Result2<>(Boolean.TRUE);
    }
}
