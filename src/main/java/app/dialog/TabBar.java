package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.Objects;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class TabBar extends LinearLayout {

    public int currentItem;

    public TabItem[] tabs;

    public OnTabSelectedListener selectedTabListener;

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getCurrentItem() {
        return this.currentItem;
    }

    public final OnTabSelectedListener getSelectedTabListener() {
        return this.selectedTabListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.bindClickListeners();
    }

    public final void setCurrentItem(int value) {
        this.updateTabViews(value);
        this.currentItem = value;
    }

    public final void setItems(TabItem[] tebItems) {
        this.tabs = tebItems;
        if (this.currentItem >= tebItems.length) {
            this.currentItem = 0;
        }
        this.removeAllViews();
        for (TabItem item : tebItems) {
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.tabItemLayout, this, false);

            ImageView iconView = view.findViewById(ResourceIds.tabIcon);
            TextView titleView = view.findViewById(ResourceIds.tabTitle);

            iconView.setImageResource(item.getUnselectedIcon());
            titleView.setText(item.getTitle());
            titleView.setTextColor(ContextCompat.getColor(getContext(), item.getUnselectedColor()));

            addView(view);
        }

        bindClickListeners();
    }

    public final void setSelectedTabListener(OnTabSelectedListener listener) {
        this.selectedTabListener = listener;
    }

    public final void bindClickListeners() {
        Iterator<View> views = ViewGroupKt.getChildren(this).iterator();
        int index = 0;
        while (views.hasNext()) {
            final int tabIndex = index++;
            views.next().setOnClickListener(clickedView -> selectTab(tabIndex));
        }
        updateTabViews(currentItem);
    }

    public final void selectTab(int index) {
        OnTabSelectedListener listener = this.selectedTabListener;
        if (listener != null) {
            listener.onTabSelected(index);
        }
        setCurrentItem(index);
    }

    // Restores the previously selected tab's look, then highlights the tab at index
    public final void updateTabViews(int index) {

        if (tabs != null && getChildCount() != 0) {

            View view = getChildAt(this.currentItem);
            if (view == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            ViewGroup currentGroup = (ViewGroup) view;
            View currentIconChild = currentGroup.getChildAt(0);
            if (currentIconChild == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            ImageView photoImageView = (ImageView) currentIconChild;
            View currentTitleChild = currentGroup.getChildAt(1);
            if (currentTitleChild == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            TextView titleTextView = (TextView) currentTitleChild;

            View selectedChild = getChildAt(index);
            if (selectedChild == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            ViewGroup selectedGroup = (ViewGroup) selectedChild;
            View selectedIconChild = selectedGroup.getChildAt(0);
            if (selectedIconChild == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }
            ImageView selectedIconView = (ImageView) selectedIconChild;
            View selectedTitleChild = selectedGroup.getChildAt(1);
            if (selectedTitleChild == null) {
                throw new NullPointerException(StringDecryptor.decrypt(""));
            }

            TextView selectedTitleView = (TextView) selectedTitleChild;
            if (index != currentItem) {
                TabItem[] tabs = this.tabs;
                Objects.requireNonNull(tabs);
                TabItem tab = tabs[currentItem];
                photoImageView.setImageResource(tab.getUnselectedIcon());
                titleTextView.setTextColor(ContextCompat.getColor(getContext(), tab.getUnselectedColor()));
            }

            TabItem[] tabs = this.tabs;
            Objects.requireNonNull(tabs);
            TabItem tab = tabs[index];
            selectedIconView.setImageResource(tab.getSelectedIcon());
            selectedTitleView.setTextColor(ContextCompat.getColor(getContext(), tab.getSelectedColor()));

        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);
    }

    public static final class TabItem {

        public final int unselectedIcon;
        public final int getUnselectedIcon() {
            return this.unselectedIcon;
        }

        public final int selectedIcon;
        public final int getSelectedIcon() {
            return this.selectedIcon;
        }

        public final int unselectedColor;
        public final int getUnselectedColor() {
            return this.unselectedColor;
        }

        public final int selectedColor;
        public final int getSelectedColor() {
            return this.selectedColor;
        }

        public final int title;
        public final int getTitle() {
            return this.title;
        }

        public TabItem(int unselectedIcon, int selectedIcon, int unselectedColor, int selectedColor, int title) {
            super();
            this.unselectedIcon = unselectedIcon;
            this.selectedIcon = selectedIcon;
            this.unselectedColor = unselectedColor;
            this.selectedColor = selectedColor;
            this.title = title;
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt("") +
                    this.unselectedIcon +
                    StringDecryptor.decrypt("") +
                    this.selectedIcon +
                    StringDecryptor.decrypt("") +
                    this.unselectedColor +
                    StringDecryptor.decrypt("") +
                    this.selectedColor +
                    StringDecryptor.decrypt("") +
                    this.title +
                    ')';
        }

        @Override
        public int hashCode() {
            return (((((this.unselectedIcon * 31
                    + this.selectedIcon) * 31
                    + this.unselectedColor) * 31
                    + this.selectedColor) * 31)
                    + this.title);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TabItem) {
                    TabItem item = (TabItem) other;
                    if (this.unselectedIcon == item.unselectedIcon
                            && this.selectedIcon == item.selectedIcon
                            && this.unselectedColor == item.unselectedColor
                            && this.selectedColor == item.selectedColor
                            && this.title == item.title) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
