/*
 * Builds the idiom game content request: addParams adds a fixed relation key and a page size of
 * ten to the base parameters, and execute creates the PromotionApi Retrofit service and hands
 * getParams2() to fetchContent.
 */
package phrase;

import android.util.ArrayMap;

import com.weldeza.bridge.base.entity.Result;

import java.util.List;

import app.api.base.RequestTask;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Fetches the idiom game content, ten entries per request.
 */
public final class IdiomGameRequest extends RequestTask<List<?>> {

    @Override
    public void addParams(ArrayMap<String, Object> arrayMap) {
        // Base parameters go in first, so these two puts overwrite any same-named base keys.
        super.addParams(arrayMap);
        arrayMap.put("relation", "idiom-game-2");
        arrayMap.put("size", 10);
    }

    @Override
    public Call<Result<List<Object>>> execute(Retrofit retrofit) {
        Object aPromotionApi = retrofit.create(PromotionApi.class);
        return ((PromotionApi) aPromotionApi).fetchContent(getParams2());
    }
}
