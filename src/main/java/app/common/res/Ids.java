package app.common.res;

import com.cdandroid.llprojects.R;

/** Views of the quiz chat's items: the robot user and the question's four character slots with their icons. */
public final class Ids {
    public static final int iv_avatar = R.id.iv_avatar;
    public static final int tv_nickname = R.id.tv_nickname;
    public static final int tv_content = R.id.tv_content;
    public static final int blank_slot_0 = R.id.blank_slot_0;
    public static final int blank_slot_1 = R.id.blank_slot_1;
    public static final int blank_slot_2 = R.id.blank_slot_2;
    public static final int blank_slot_3 = R.id.blank_slot_3;
    public static final int blank_icon_0 = R.id.blank_icon_0;
    public static final int blank_icon_1 = R.id.blank_icon_1;
    public static final int blank_icon_2 = R.id.blank_icon_2;
    public static final int blank_icon_3 = R.id.blank_icon_3;
}
