package app.common.res;

import com.cdandroid.llprojects.R;

/** A question slot's icon: the blank one and the others. */
public final class Drawables {
    public static final int ic_blank_filled = R.drawable.ic_blank_filled;
    public static final int ic_blank_normal = R.drawable.ic_blank_normal;
}
