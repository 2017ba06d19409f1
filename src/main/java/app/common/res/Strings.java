package app.common.res;

import com.cdandroid.llprojects.R;

public final class Strings {
    public static final int phrase_page_content_title = R.string.phrase_page_content_title;
}
