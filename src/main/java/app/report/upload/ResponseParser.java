package app.report.upload;

import android.util.Log;

import java.io.IOException;

import okhttp3.Response;

import app.net.callback.Result2;
import net.obderia.parse.BaseResponseHandler;

import static app.text.lookup.StringDecoder.decrypt;

public class ResponseParser extends BaseResponseHandler<Boolean> {

    @Override
    public Result2<Boolean> parse(Response response) {
        boolean success = response.code() == 200;
        try {
            response.body().string();
        }catch (IOException e){
            Log.e(decrypt("EggDS103D14DCA9VCjQHQQABFA=="),decrypt("AwUUQBYWXBM="),e);
        }
        return new Result2<>(success);
    }

}
