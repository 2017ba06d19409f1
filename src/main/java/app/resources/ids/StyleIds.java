package app.resources.ids;

import com.cdandroid.llprojects.R;

public final class StyleIds {

    public static final int styleDefault = 2131498995;

    public static final int itemMakeMoney = R.layout.item_make_money;
}
