package app.main.res;

import com.cdandroid.llprojects.R;

public final class ResourceIdsB {
    public static final int resId01 = 2131755199;
    public static final int toastNoLeftCount = R.string.toast_no_left_count;
    public static final int resId03 = 2131755194;
    public static final int resId04 = 2131755197;
    public static final int resId05 = 2131755195;
    public static final int resId06 = 2131755196;
}
