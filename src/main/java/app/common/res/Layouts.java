package app.common.res;

import com.cdandroid.llprojects.R;

/** The quiz chat's two item layouts. */
public final class Layouts {
    public static final int item_phrase_question = R.layout.item_phrase_question;
    public static final int item_phrase_user = R.layout.item_phrase_user;
}
