package app.core.common.util.time;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import app.text.lookup.StringDecoder.StringDecryptor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class DateUtil {

    // Return values are not used.
    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
    }

    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache =
            new ThreadLocal<Map<String, SimpleDateFormat>>() {
                @Override
                protected Map<String, SimpleDateFormat> initialValue() {
                    return new HashMap<>();
                }
            };

    public static long parseMillis(String date) {
        return parseMillis(date, defaultFormat());
    }

    public static long parseMillis(String date, @NonNull DateFormat format) {
        try {
            return format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String formatMillis(long millis, @NonNull String pattern) {
        return formatMillis(millis, getFormat(pattern));
    }

    public static String formatMillis(long millis, @NonNull DateFormat format) {
        return format.format(new Date(millis));
    }

    public static SimpleDateFormat defaultFormat() {
        return getFormat(StringDecryptor.decrypt(""));
    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getFormat(String pattern) {
        Map<String, SimpleDateFormat> formats = formatCache.get();
        SimpleDateFormat format = formats.get(pattern);
        if (format == null) {
            format = new SimpleDateFormat(pattern);
            formats.put(pattern, format);
        }
        return format;
    }

    public static boolean isToday(long millis) {
        long todayMillis = getStartOfToday();
        return millis >= todayMillis && millis < todayMillis + 24 * 60 * 60 * 1000;
    }

    public static long getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
