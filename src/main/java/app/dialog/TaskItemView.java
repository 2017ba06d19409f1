package app.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.info.screens.ActivityLayoutIds;
import app.ui.info.screens.DrawableIds;
import app.ui.info.screens.ThemeAttrIds;
import app.ui.info.screens.ViewIds;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class TaskItemView extends FrameLayout {
    public String title;
    public String description;
    public String buttonText;
    public int buttonBackgroundRes;
    public int containerBackgroundRes;
    public int buttonTextColor;
    public int iconRes;
    public Map<Integer, View> itemViews;

    // Looks a child view up once and caches it by id
    public View findCachedView(int key) {
        Map<Integer, View> map = this.itemViews;
        View view = map.get(key);
        if (view == null) {
            view = this.findViewById(key);
            if (view != null) {
                map.put(key, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public final void applyAttributes() {
        if (iconRes != 0) {
            ImageView imageView = (ImageView) findCachedView(ViewIds.taskIcon);
            if (imageView != null) {
                imageView.setImageResource(this.iconRes);
            }
        }

        if (title.length() > 0) {
            TextView titleView = (TextView) findCachedView(ViewIds.taskTitle);
            if (titleView != null) {
                titleView.setText(title);
            }
        }

        if (description.length() > 0) {
            TextView descriptionView = (TextView) findCachedView(ViewIds.taskDesc);
            if (descriptionView != null) {
                descriptionView.setText(description);
            }
        }

        if (buttonText.length() > 0) {
            TextView buttonTextView = (TextView) findCachedView(ViewIds.taskButton);
            if (buttonTextView != null) {
                buttonTextView.setText(buttonText);
            }
        }

        if (buttonBackgroundRes != 0) {
            TextView btnView = (TextView) findCachedView(ViewIds.taskButton);
            if (btnView != null) {
                Context context = getContext();
                Drawable backgroundDrawable = ContextCompat.getDrawable(context, buttonBackgroundRes);
                btnView.setBackground(backgroundDrawable);
            }
        }

        if (containerBackgroundRes != 0) {
            ConstraintLayout containerLayout = (ConstraintLayout) findCachedView(ViewIds.taskContainer);
            if (containerLayout != null) {
                Context context = getContext();
                Drawable backgroundDrawable = ContextCompat.getDrawable(context, containerBackgroundRes);
                containerLayout.setBackground(backgroundDrawable);
            }
        }

        if (buttonTextColor != 0) {
            TextView buttonTextView = (TextView) findCachedView(ViewIds.taskButton);
            if (buttonTextView != null) {
                buttonTextView.setTextColor(buttonTextColor);
            }
        }
    }

    public final void setItemBtnBackground(@DrawableRes final int id) {
        Context context = getContext();
        Drawable backgroundDrawable = ContextCompat.getDrawable(context, id);
        if (backgroundDrawable != null) {
            TextView btnView = (TextView) findCachedView(ViewIds.taskButton);
            if (btnView != null) {
                btnView.setBackground(backgroundDrawable);
            }
        }
    }

    public final void setItemBtnText(final SpannableString title) {
        if (title != null) {
            TextView btnView = (TextView) findCachedView(ViewIds.taskButton);
            if (btnView != null) {
                btnView.setText(title);
            }
        }
    }

    public final void setItemtaskDesc(final SpannableString desc) {
        if (desc != null) {
            TextView btnView = (TextView) findCachedView(ViewIds.taskDesc);
            if (btnView != null) {
                btnView.setText(desc);
            }
        }
    }

    public final void setItemtaskTitle(final SpannableString title) {
        if (title != null) {
            TextView btnView = (TextView) findCachedView(ViewIds.taskTitle);
            if (btnView != null) {
                btnView.setText(title);
            }
        }
    }


    public TaskItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        title = "";
        description = "";
        buttonText = "";
        itemViews = new LinkedHashMap<>();
        FrameLayout.inflate(context, ActivityLayoutIds.taskItemLayout, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ThemeAttrIds.taskItemViewAttrs);

        title = typedArray.getString(ThemeAttrIds.taskTitleAttr);
        if (title == null) {
            title = "";
        }

        description = typedArray.getString(ThemeAttrIds.taskDescAttr);
        if (description == null) {
            description = "";
        }

        buttonText = typedArray.getString(ThemeAttrIds.buttonTextAttr);
        if (buttonText == null) {
            buttonText = "";
        }

        buttonBackgroundRes = typedArray.getResourceId(ThemeAttrIds.buttonBackgroundAttr, DrawableIds.defaultButtonBackground);
        containerBackgroundRes = typedArray.getResourceId(ThemeAttrIds.containerBackgroundAttr, DrawableIds.defaultContainerBackground);
        buttonTextColor = typedArray.getColor(ThemeAttrIds.buttonTextColorAttr, Color.parseColor(StringDecryptor.decrypt("")));
        iconRes = typedArray.getResourceId(ThemeAttrIds.iconAttr, DrawableIds.defaultIcon);
        typedArray.recycle();

        applyAttributes();
    }

    public TaskItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

}
