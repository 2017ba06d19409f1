package app.charge;

import android.text.TextUtils;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Reads fee text such as "充电费：…度" and "服务费：…". Text it cannot read is returned as is, or as "暂无数据"
 * when null or empty.
 */
public final class PriceTextUtils {

    public static final PriceTextUtils INSTANCE = new PriceTextUtils();
    public static final PriceTextUtils instance = INSTANCE;

    // First index of any of the given chars, moved on by the number of chars.
    public final int indexOfEnd(String text, char[] chars) {
        int length = StringsKt.indexOfAny(text, chars, 0, false) + chars.length;
        return length;
    }

    public final String extractChargeFee(String text) {
        if (text == null || !StringsKt.contains(text, "充电费：", false)
                || !StringsKt.contains(text, "度", false)) {
            return orNoData(text);
        }
        int startIndex = PriceTextUtils.INSTANCE.indexOfEnd(text, "充电费：".toCharArray());
        int endIndex = PriceTextUtils.INSTANCE.indexOfEnd(text, "度".toCharArray());
        // Keeps text from after the label through the unit char. In "充电费：1.2度", start is 4 and "度"
        // at 7 gives end 8, so substring(4, 8) yields "1.2度".
        String price = text.substring(startIndex, endIndex);
        return price;
    }

    public final String extractServiceFee(String text) {
        if (text == null || !StringsKt.contains(text, "服务费：", false)) {
            return orNoData(text);
        }
        // Returns the text after the last full-width colon. If the text has no "服务费：" it is
        // returned unchanged.
        List<String> parts = StringsKt.split(text, new String[]{"："}, false, 0);
        int lastIndex = parts.size() - 1;
        return parts.get(lastIndex);
    }

    public final String orNoData(String text) {
        if (TextUtils.isEmpty(text)) {
            return "暂无数据";
        }
        return text == null ? "暂无数据" : text;
    }

    // Lower bound of a "low~high" charge fee range, 0 when it cannot be read.
    public final double parseChargeFee(String text) {
        double d = 0.0d;
        if (text != null && StringsKt.contains(text, "充电费：", false)
                && StringsKt.contains(text, "度", false)) {
            int startIndex = PriceTextUtils.INSTANCE.indexOfEnd(text, "充电费：".toCharArray());
            int endIndex = PriceTextUtils.INSTANCE.indexOfEnd(text, "度".toCharArray());
            String range = text.substring(startIndex, endIndex);
            if (range.length() > 0 && StringsKt.contains(range, "~", false)) {
                String lowest = StringsKt.split(range, new String[]{"~"}, false, 0).get(0);
                if (lowest.length() > 0) {
                    try {
                        d = Double.parseDouble(lowest);
                    } catch (Throwable e) {
                        // Not a number: keep 0.
                    }
                }
            }
        }
        return d;
    }
}
