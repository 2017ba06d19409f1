/*
 * Holds one fixed integer constant named spacing and nothing else.
 */
package app.notification.ui;

public final class DimenRes {
    public static final int spacing = 2131165287;
}
