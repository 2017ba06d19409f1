/*
 * Supplies a five-tab bottom bar: the tab count, the icon and label pairs, the fragment for each
 * position and the bar's background colour. bindPager applies the home background initially.
 * onPagerSelected uses the home colour at position zero and the regular colour at every other
 * position.
 */
package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.dialog.TabBar;

import app.ui.info.screens.TabProvider;
import app.ui.info.screens.ColorIds;
import app.ui.info.screens.DrawableIds;
import app.ui.info.screens.ResourceIds;
import app.ui.info.screens.settings.SettingsFragment;

public final class TabPagerAdapter implements TabProvider {

    @Override
    public int getTabCount() {
        return 5;
    }

    @Override
    public Fragment onTabSelected(int i) {
        // Every branch, including an index outside 0 to 4, creates a new SettingsFragment. Each
        // call therefore returns a fresh fragment instance.
        Fragment fragment;
        if (i == 0) {
            fragment = new SettingsFragment();
        } else if (i == 1) {
            fragment = new SettingsFragment();
        } else if (i == 2) {
            fragment = new SettingsFragment();
        } else if (i == 3) {
            fragment = new SettingsFragment();
        } else if (i != 4) {
            fragment = new SettingsFragment();
        } else {
            fragment = new SettingsFragment();
        }
        return fragment;
    }

    @Override
    public void bindPager(TabBar tabBar) {
        // A null bar is ignored without error.
        if (tabBar == null) {
            return;
        }
        tabBar.setBackgroundColor(ContextCompat.getColor(tabBar.getContext(), ColorIds.tabBarHomeBackground));
    }

    @Override
    public void onPagerSelected(TabBar tabBar, int position) {
        Context context;
        int i;
        if (tabBar == null) {
            return;
        }
        // Example: position 0 gives tabBarHomeBackground, and positions 1 to 4 give
        // tabBarBackground.
        if (position == 0) {
            context = tabBar.getContext();
            i = ColorIds.tabBarHomeBackground;
        } else {
            context = tabBar.getContext();
            i = ColorIds.tabBarBackground;
        }
        tabBar.setBackgroundColor(ContextCompat.getColor(context, i));
    }

    @Override
    public TabBar.TabItem[] getTabs() {
        // The order must line up with the positions onTabSelected handles and with the count of 5
        // from getTabCount. The first two entries share the same icons and differ only in their
        // label.
        return new TabBar.TabItem[]{new TabBar.TabItem(DrawableIds.tabIconMain, DrawableIds.tabIconMainSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, ResourceIds.settingsTabHome), new TabBar.TabItem(DrawableIds.tabIconMain, DrawableIds.tabIconMainSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, ResourceIds.settingsTabDiscover), new TabBar.TabItem(DrawableIds.tabIconMiddle, DrawableIds.tabIconMiddleSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, ResourceIds.settingsTabActivity), new TabBar.TabItem(DrawableIds.tabIconSettings, DrawableIds.tabIconSettingsSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, ResourceIds.settingsTabSettings), new TabBar.TabItem(DrawableIds.tabIconLast, DrawableIds.tabIconLastSelected, ColorIds.tabTextNormal, ColorIds.tabTextSelected, ResourceIds.settingsTabMine)};
    }
}
