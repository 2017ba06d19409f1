package app.sdk.feature.launcher;

public final class MenuIds {

    public static final int menuFirst = 2131492929;

    public static final int menuSecond = 2131492930;

    public static final int menuThird = 2131492931;
}
