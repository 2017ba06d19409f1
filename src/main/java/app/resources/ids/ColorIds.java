package app.resources.ids;

import com.cdandroid.llprojects.R;

public final class ColorIds {
    public static final int primaryColor = R.color.make_money_hour_text;
}
