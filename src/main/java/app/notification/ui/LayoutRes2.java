package app.notification.ui;

/**
 * Layout resource id that buildHeadsUpView inflates for the generated heads-up view.
 */
public final class LayoutRes2 {
    public static final int layoutId = 2131499055;
}
