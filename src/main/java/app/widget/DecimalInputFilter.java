package app.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold only a number with at most intDigits digits before the point and decimalDigits after it.
 */
public final class DecimalInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalInputFilter(int intDigits, int decimalDigits) {
        pattern = Pattern.compile("\\d{0," + intDigits + "}(\\.\\d{0," + decimalDigits + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
