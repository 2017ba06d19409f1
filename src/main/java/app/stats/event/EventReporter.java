package app.stats.event;

import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.common.RolloutSampler;
import app.device.ids.AppContext;
import app.text.lookup.StringDecoder;

/**
 * 事件上报器
 */
public class EventReporter {

    /**
     * 上报事件。
     * 
     * @param checkSdkParam
     *            为true时仅在命中采样时上报
     */
    public static void sendEvent(int eventId, Bundle bundle, boolean checkSdkParam) {
        if (checkSdkParam && !RolloutSampler.isInRollout(
            AppContext.getContext(), 1)) {
            return;
        }
        AppContext.report(StringDecoder.decrypt(""), eventId, bundle);
    }

    /**
     * 简单上报（普通字段）
     * 
     */
    public static class SimpleEvent {
        /**
         * @param bundle
         *            数据
         */
        public static void send(Bundle bundle) {
            EventReporter.sendEvent(84037493, bundle, true);
        }
    }

    /**
     * 按key上报单个字段
     */
    public static class PairEvent {
        public static void sendPair(String key, String value) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decrypt(""), key);
            bundle.putString(StringDecoder.decrypt(""), value);
            EventReporter.sendEvent(84036725, bundle, true);
        }
    }

    // 优先上传
    public static final String[] paramKeys = { StringDecoder.decrypt(""), StringDecoder.decrypt(""), StringDecoder.decrypt("") };

    /**
     * 发送参数数据，最多20个字段
     * 
     * @param params
     *            参数
     */
    public static void sendParams(Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            return;
        }
        if (params.entrySet().size() <= 20) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                PairEvent.sendPair(param.getKey(), param.getValue());
            }
            return;
        }

        // 第一步 先上传优先字段
        int paramKeyNames = 0;
        for (int i = 0; i < paramKeys.length; i++) {
            String paramKey = paramKeys[i];
            if (params.containsKey(paramKey)) {
                PairEvent.sendPair(paramKey, params.get(paramKey));
                paramKeyNames++;
            }
        }

        // 第二步 按顺序补充其余字段，最后一个随机选取
        int remaining = 20 - paramKeyNames;
        List<String> keyList = new LinkedList<String>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (!isParamKey(param.getKey())) {
                keyList.add(param.getKey());
            }
        }

        for (int j = 0; j < remaining; j++) {
            if (remaining - j < 2) {
                int r = (int) (Math.random() * keyList.size());
                String key = keyList.get(r);
                PairEvent.sendPair(key, params.get(key));
                keyList.remove(r);
            } else {
                String key = keyList.get(0);
                PairEvent.sendPair(key, params.get(key));
                keyList.remove(0);
            }
        }
    }

    public static boolean isParamKey(String key) {
        for (String paramKey : paramKeys) {
            if (paramKey.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
