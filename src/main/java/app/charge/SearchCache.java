/*
 * Caches search results as JSON array text keyed by place name, with least-recently-used eviction,
 * and fetches fresh results over HTTP. A shared singleton holds a map of entries and a linked list
 * of keys whose tail is the most recently used; get and put both normalize the key and move it to
 * the tail. loadSearch answers at once from the cache when it can, then always posts a request
 * whose SearchCallback writes the new data back through put and calls the callback again. clear
 * empties the map and sets the capacity to five.
 */
package app.charge;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchCache {
    // 单例
    public static final SearchCache instance;

    // 简单缓存
    public static Map<String, String> entries;

    /**
     * 最近一次使用, 位于链表末尾
     */
    public static LinkedList<String> keyOrder;
    /**
     * Capacity used by put for eviction; it starts at 0 and becomes 5 only after clear() runs.
     */
    public static int maxSize;

    /**
     * Created lazily by getClient and reused for every later request.
     */
    public static OkHttpClient client;

    public SearchCache() {
    }

    // 查询
    public final String get(String searchKey) {
        Intrinsics.checkParameterIsNotNull(searchKey, "searchKey");
        // StringsKt.last throws NoSuchElementException on an empty string, so the key must be
        // non-empty. Appending the suffix when it is missing makes "北京" and "北京市" address one
        // entry.
        String lastChar = String.valueOf(StringsKt.last(searchKey));
        if (!TextUtils.equals(lastChar, "市")) {
            searchKey = searchKey + "市";
        }

        if (entries.containsKey(searchKey)) {
            // 链表调整一下, 把最新使用的节点置为末尾
            keyOrder.remove(searchKey);
            keyOrder.addLast(searchKey);
            String value = entries.get(searchKey);
            Intrinsics.checkNotNull((Object) (value));
            return value;
        }

        // A miss returns an empty string rather than null, and loadSearch treats that as no cache.
        return "";
    }

    public final OkHttpClient getClient() {
        // Builds the client on first use with 5-second connect, read and write timeouts; if any
        // builder step returned null, the default client created first is kept instead.
        if (client == null) {
            OkHttpClient newClient = new OkHttpClient();
            OkHttpClient.Builder builder = newClient.newBuilder();
            if (builder != null) {
                OkHttpClient.Builder connectBuilder = builder.connectTimeout(5L, TimeUnit.SECONDS);
                if (connectBuilder != null) {
                    OkHttpClient.Builder readBuilder = connectBuilder.readTimeout(5L, TimeUnit.SECONDS);
                    if (readBuilder != null) {
                        builder = readBuilder.writeTimeout(5L, TimeUnit.SECONDS);
                        if (builder != null) {
                            newClient = builder.build();
                        }
                    }
                }
            }
            client = newClient;
        }
        return client;
    }

    // 添加
    public final void put(String searchKey, String value) {
        Intrinsics.checkParameterIsNotNull(searchKey, "searchKey");
        Intrinsics.checkParameterIsNotNull(value, "value");
        String lastChar = String.valueOf(StringsKt.last(searchKey));
        if (!TextUtils.equals(lastChar, "市")) {
            searchKey = searchKey + "市";
        }

        // An existing key is only unlinked here, so the addLast below moves it to the tail without
        // growing the map.
        if (entries.containsKey(searchKey)) {
            // 更新链表, 移除旧的 searchKey
            keyOrder.remove(searchKey);
        } else if (maxSize == entries.size() && !keyOrder.isEmpty()) {
            // 满了, 移除头部最久未使用的节点
            String removed = keyOrder.removeFirst();
            Intrinsics.checkExpressionValueIsNotNull(removed, "list.removeFirst()");
            String oldestKey = removed;
            entries.remove(oldestKey);
        }

        // 更新链表, 添加新的 searchKey
        keyOrder.addLast(searchKey);
        // 添加到缓存
        entries.put(searchKey, value);
    }

    // 搜索, 带上缓存
    public final void loadSearch(String url, String searchKey, final Function1<? super JSONArray, Unit> callback) {
        try {
            Intrinsics.checkParameterIsNotNull(url, "url");
            Intrinsics.checkParameterIsNotNull(searchKey, "searchKey");
            // 有缓存则立即回调
            String cache = this.get(searchKey);
            // Cached data is delivered synchronously on the caller's thread, and the request below
            // is still sent, so the callback can run twice: first with cached results and later
            // with fresh ones.
            if (!TextUtils.isEmpty(cache)) {
                JSONArray array = new JSONArray(cache);
                callback.invoke(array);
            }

            OkHttpClient client = this.getClient();

            if (client == null) return;
            // An empty text/plain body is sent with POST; the query itself goes into the URL built
            // by RequestHelper.buildCityUrl.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain"), "");
            Request request = new Request.Builder()
                    .url(RequestHelper.buildCityUrl(url, searchKey))
                    .method("POST", body)
                    .build();
            Intrinsics.checkExpressionValueIsNotNull(request, "Builder()\n            .u\u2026ody)\n            .build()");

            final Call call = client.newCall(request);
            Intrinsics.checkExpressionValueIsNotNull(call, "call");
            // The call is recorded in RequestHelper.activeCalls under a lock on
            // RequestHelper.class, at most once and only when that list exists.
            call.enqueue(new SearchCallback(searchKey, callback));
            synchronized (RequestHelper.class) {
                if (RequestHelper.activeCalls != null && !RequestHelper.activeCalls.contains(call)) {
                    RequestHelper.activeCalls.add(call);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as a JSONException from parsing the cached text, reach the
            // caller unwrapped without a throws clause.
            throw rethrow(thrown);
        }
    }

    public final void clear() {
        this.getClient();
        maxSize = 0;
        if (entries != null) {
            entries.clear();
        }

        // From here the capacity is 5 and the map is a fresh HashMap, so later puts evict once
        // five entries are held.
        maxSize = 5;
        entries = new HashMap<>(maxSize);
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    static {

        instance = new SearchCache();

        entries = new LinkedHashMap<>();
        keyOrder = new LinkedList<>();
    }

    /**
     * A second name for the same singleton; both fields refer to one object.
     */
    public static final SearchCache INSTANCE = instance;
}
