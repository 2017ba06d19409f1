package app.core.ui.res;

import com.cdandroid.llprojects.R;

public final class LayoutIds {
    public static final int dialogSignReward = R.layout.dialog_sign_reward;
}
