package app.menu.compat;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

// Static bodies of the SupportMenuItem default methods, called in place of the interface defaults.
public final class MenuItemKt {
    /**
     * Forwards straight to the interface method on the same item, so the default body adds no
     * behaviour of its own.
     */
    public static MenuItem $default$setContentDescription(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setContentDescription(charSequence);
    }

    /**
     * Same pattern as above: the call goes to the item's own setTooltipText and returns its
     * result.
     */
    public static MenuItem $default$setTooltipText(SupportMenuItem supportMenuItem, CharSequence charSequence) {
        return supportMenuItem.setTooltipText(charSequence);
    }
}
