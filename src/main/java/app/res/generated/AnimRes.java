/*
 * Holds three int constants whose decimal values equal the hex digits in their names.
 */
package app.res.generated;

public final class AnimRes {

    public static final int ANIM_7F0A0008 = 2131361800;

    public static final int ANIM_7F0A0027 = 2131361831;

    public static final int ANIM_7F0A0034 = 2131361844;
}
