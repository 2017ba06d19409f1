package app.analytics.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.text.lookup.StringDecoder;
import app.device.ids.AppContext;
import app.common.DeviceBucket;

import java.util.ArrayList;
import java.util.List;

public class EventReporter {

    /**
     * 将分段的时长字符串换算为总秒数
     *
     * @param videoDuration 时长字符串
     * @return 总秒数，解析失败时为已累计的值
     */
    public static int parseDuration(String videoDuration) {
        if (TextUtils.isEmpty(videoDuration)) {
            return 0;
        }

        int duration = 0;
        try {
            String[] terms = videoDuration.split(StringDecoder.StringDecryptor.decrypt(""));
            for (int i = terms.length; i >= 0; i--) {
                int term = 0;
                if (i == terms.length - 1) {
                    term = Integer.valueOf(terms[i]);
                } else if (i == terms.length - 2) {
                    term = Integer.valueOf(terms[i]) * 60;
                } else if (i == terms.length - 3) {
                    term = Integer.valueOf(terms[i]) * 60 * 60;
                } else {
                    continue;
                }

                duration += term;
            }
        } catch (Throwable tr) {
            // ignore
        }
        return duration;
    }

    public static void reportStatus(Context context, int status, String pkg, String versionCode, String versionName, String errMsg) {
        if (context == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(status));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), versionCode);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), versionName);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), pkg);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), errMsg);

        if (!DeviceBucket.isInBucket(context, AppInfo.getVersionCode(context))) {
            return;
        }
        AppContext.logEvent(StringDecoder.StringDecryptor.decrypt(""), 67247477, params);
    }

    public static void reportStateChange(Context context, long videoId, int status, String state, String reason) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(status));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), state);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), reason);

        sendEventBundle(context, params);

        // 从已记录的Id列表中移除
        updatePendingIds(context, videoId, false);
    }

    public static void reportDetailedResult(Context context, long videoId, int status, String videoCode, String quality, String streamType, long duration,
                                            long videoSize, int isCache, String videoDuration, int type) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(status));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), videoCode);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), quality);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), streamType);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), duration);
        params.putInt(StringDecoder.StringDecryptor.decrypt(""), type);

        int time = parseDuration(videoDuration);
        if (time > 0) {
            params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(time));
        }

        if (status != 200) {
            params.putLong(StringDecoder.StringDecryptor.decrypt(""), videoSize);
        }

        String processType = StringDecoder.StringDecryptor.decrypt("");
        if (isCache == 1) {
            processType = StringDecoder.StringDecryptor.decrypt("");
        }
        params.putString(StringDecoder.StringDecryptor.decrypt(""), processType);

        sendEventBundle(context, params);

        // 从已记录的Id列表中移除
        updatePendingIds(context, videoId, false);
    }

    public static void reportMediaProgress(Context context, long videoId, String videoCode, long currTime, long currSize,
                                           double currSpeed, int currBufferSize, int isPlaying, String clarity, String line, int bufferSpan, String videoDuration) {
        if (!containsPendingId(context, videoId)) {
            return;
        }

        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), videoCode);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), currTime);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), currSize);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(isPlaying));
        params.putDouble(StringDecoder.StringDecryptor.decrypt(""), currSpeed);
        params.putInt(StringDecoder.StringDecryptor.decrypt(""), currBufferSize);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), clarity);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), line);

        int time = parseDuration(videoDuration);
        if (time > 0) {
            params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(time));
        }

        String processType = StringDecoder.StringDecryptor.decrypt("");
        if (bufferSpan == 1) {
            processType = StringDecoder.StringDecryptor.decrypt("");
        }
        params.putString(StringDecoder.StringDecryptor.decrypt(""), processType);

        sendEventBundle(context, params);

        // 从已记录的Id列表中移除
        updatePendingIds(context, videoId, false);
    }

    public static void reportMediaPlayback(Context context, long videoId, String videoCode, long currTime, long currSize, double currSpeed,
                                           int currBufferSize, int isPlaying, String clarity, String line, String videoDuration) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), videoCode);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), currTime);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), currSize);
        params.putDouble(StringDecoder.StringDecryptor.decrypt(""), currSpeed);
        params.putInt(StringDecoder.StringDecryptor.decrypt(""), currBufferSize);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), clarity);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), line);

        int time = parseDuration(videoDuration);
        if (time > 0) {
            params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(time));
        }

        String processType = StringDecoder.StringDecryptor.decrypt("");
        if (isPlaying == 1) {
            processType = StringDecoder.StringDecryptor.decrypt("");
        }
        params.putString(StringDecoder.StringDecryptor.decrypt(""), processType);

        sendEventBundle(context, params);

        // 从已记录的Id列表中移除
        updatePendingIds(context, videoId, false);
    }

    public static void reportSimpleEvent(Context context, long videoId, String type, String value) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), type);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), value);

        sendEventBundle(context, params);
    }

    public static void reportSessionEvent(Context context, long videoId, String extra, String videoCode, long currTime, int isPlaying, String videoDuration, int sessionState) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), extra);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), videoCode);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), currTime);
        params.putInt(StringDecoder.StringDecryptor.decrypt(""), sessionState);

        int time = parseDuration(videoDuration);
        if (time > 0) {
            params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(time));
        }

        String processType = StringDecoder.StringDecryptor.decrypt("");
        if (isPlaying == 1) {
            processType = StringDecoder.StringDecryptor.decrypt("");
        }
        params.putString(StringDecoder.StringDecryptor.decrypt(""), processType);

        sendEventBundle(context, params);
    }

    public static void reportRecordEvent(Context context, long videoId, String extra, String videoCode, String info,
                                         int isPlaying, long currTime, String videoDuration) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), extra);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), videoCode);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), info);
        params.putLong(StringDecoder.StringDecryptor.decrypt(""), currTime);

        int time = parseDuration(videoDuration);
        if (time > 0) {
            params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(time));
        }

        String processType = StringDecoder.StringDecryptor.decrypt("");
        if (isPlaying == 1) {
            processType = StringDecoder.StringDecryptor.decrypt("");
        }
        params.putString(StringDecoder.StringDecryptor.decrypt(""), processType);

        sendEventBundle(context, params);

        // 将Id加入已记录的Id列表
        updatePendingIds(context, videoId, true);
    }

    public static void updatePendingIds(Context context, long videoId, boolean flag) {
        final String key = StringDecoder.StringDecryptor.decrypt("");
        String value = PrefsStore2.getString(context, key, "");
        List<Long> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            String[] items = value.split(StringDecoder.StringDecryptor.decrypt(""));
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    if (!TextUtils.isEmpty(items[i])) {
                        ids.add(Long.parseLong(items[i]));
                    }
                }
            }
        }

        Long id = videoId;
        if (flag) {
            ids.add(id);
        } else {
            ids.remove(id);
        }

        String newValue = "";
        for (int i = 0; i < ids.size(); i++) {
            newValue += ids.get(i) + StringDecoder.StringDecryptor.decrypt("");
        }
        PrefsStore2.setString(context, StringDecoder.StringDecryptor.decrypt(""), newValue);
    }

    public static void sendEventBundle(Context context, Bundle props) {
        if (context == null) {
            return;
        }

        if (!DeviceBucket.isInBucket(context, AppInfo.getVersionCode(context))) {
            return;
        }
        AppContext.logEvent(StringDecoder.StringDecryptor.decrypt(""), 67240821, props);
    }

    public static void reportError(Context context, String errorMsg) {
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), errorMsg);

        if (!DeviceBucket.isInBucket(context, AppInfo.getVersionCode(context))) {
            return;
        }
        AppContext.logEvent(StringDecoder.StringDecryptor.decrypt(""), 67247477, params);
    }

    public static void reportFailure(Context context, String status, String pkg, String versionCode, String versionName) {
        if (context == null) {
            return;
        }

        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), status);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), pkg);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), versionCode);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), versionName);

        if (!DeviceBucket.isInBucket(context, AppInfo.getVersionCode(context))) {
            return;
        }
        AppContext.logEvent(StringDecoder.StringDecryptor.decrypt(""), 67247477, params);
    }

    public static boolean containsPendingId(Context context, long videoId) {
        final String key = StringDecoder.StringDecryptor.decrypt("");
        String value = PrefsStore2.getString(context, key, "");
        List<Long> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            String[] items = value.split(StringDecoder.StringDecryptor.decrypt(""));
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    if (!TextUtils.isEmpty(items[i])) {
                        ids.add(Long.parseLong(items[i]));
                    }
                }
            }
        }

        return ids.contains(videoId);
    }

    public static void reportItemAction(Context context, long videoId, String videoCode, String clickTime) {
        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), String.valueOf(videoId));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), videoCode);
        params.putString(StringDecoder.StringDecryptor.decrypt(""), clickTime);

        sendEventBundle(context, params);
    }

    public static void reportItemResponse(Context context, long videoId, String videoCode, String tag) {
        reportItemAction(context, videoId, videoCode, tag);
    }

    public static void reportMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Bundle params = new Bundle();
        params.putString(StringDecoder.StringDecryptor.decrypt(""), StringDecoder.StringDecryptor.decrypt(""));
        params.putString(StringDecoder.StringDecryptor.decrypt(""), msg);

        AppContext.logEvent(StringDecoder.StringDecryptor.decrypt(""), 67247477, params);
    }
}
