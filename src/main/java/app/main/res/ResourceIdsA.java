package app.main.res;

import com.cdandroid.llprojects.R;

public final class ResourceIdsA {
    public static final int tabTextSelected = R.color.tab_text_selected;
    public static final int resId02 = 2131099748;
}
