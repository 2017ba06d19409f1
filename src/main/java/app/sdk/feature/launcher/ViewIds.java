package app.sdk.feature.launcher;

public final class ViewIds {

    public static final int closeButton = 2131296444;

    public static final int titleView = 2131296394;

    public static final int contentView = 2131296437;

    public static final int closeId = 2131297771;

    public static final int rootLayout = 2131296641;

    public static final int actionId = 2131297278;

    public static final int iconView = 2131296441;

    public static final int actionButton = 2131296439;

    public static final int countdownId = 2131296440;

    public static final int frameId = 2131296446;

    // The names the popup activities read them by.
    public static final int messageId = contentView;
    public static final int rootId = rootLayout;
    public static final int iconId = iconView;
    public static final int titleId = titleView;
    public static final int closeButtonId = closeButton;
    public static final int actionButtonId = actionButton;
}
