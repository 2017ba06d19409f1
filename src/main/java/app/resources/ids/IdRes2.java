package app.resources.ids;

import com.cdandroid.llprojects.R;

public final class IdRes2 {

    public static final int idTitle = 2131297356;

    public static final int idHeader = 2131297343;

    public static final int ivMakeMoneyIcon = R.id.iv_make_money_icon;

    public static final int idList = 2131297362;

    public static final int idIcon = 2131297352;

    public static final int tvMakeMoneyHour = R.id.tv_make_money_hour;

    public static final int idLabel = 2131297351;

    public static final int idContent = 2131297359;
}
