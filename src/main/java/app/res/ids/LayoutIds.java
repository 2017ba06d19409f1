package app.res.ids;

import com.cdandroid.llprojects.R;

public final class LayoutIds {
    public static final int fragmentHomeCoin = R.layout.fragment_home_coin;
}
