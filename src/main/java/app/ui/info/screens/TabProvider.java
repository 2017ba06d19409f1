package app.ui.info.screens;

import androidx.fragment.app.Fragment;

import app.dialog.TabBar;

public interface TabProvider {
    void bindPager(TabBar viewPager);

    int getTabCount();

    TabBar.TabItem[] getTabs();

    Fragment onTabSelected(int position);

    void onPagerSelected(TabBar viewPager, int position);
}
