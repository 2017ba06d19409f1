package app.notification.ui;

/**
 * View ids inside the heads-up layout that buildHeadsUpView fills.
 */
public final class ViewIds {
    public static final int iconId = 2131296649;
    public static final int textId = 2131297765;
    public static final int titleId = 2131297864;
}
