/*
 * A single carousel slot. It inflates its own layout and shows a task name whose leading part is
 * enlarged and bolded. When the carousel moves the highlight onto or off it, it swaps its
 * background between a focused and a normal drawable.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.ArgChecker;
import kotlin.text.StringsKt;

import app.coin.model.TaskKey;
import app.res.ResourceIds;
import app.ui.core.base.util.ToastUtils;
import app.core.common.res.ui.decoration.CarouselSlot;
import app.res.LayoutIds;
import app.res.ResourceIdPair;
import app.text.lookup.StringDecoder.StringDecryptor;

public final class CarouselItemView extends FrameLayout implements CarouselSlot {
  public View focusView;
  public TextView titleView;

  public CarouselItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    ArgChecker.checkNotNull(context, StringDecryptor.decrypt("EAsIRxYcEg=="));
    initViews(context);
  }

  @Override
  public void setFocus(boolean focus) {
    // Only the background changes here. If the layout has no background child, both branches do
    // nothing.
    if (focus) {
      if (this.focusView != null) {
        this.focusView.setBackground(getContext().getDrawable(ResourceIdPair.itemBackgroundFocused));
      }
    } else if (this.focusView != null) {
      View view = this.focusView;
      Context context = getContext();
      view.setBackground(context.getDrawable(ResourceIdPair.itemBackgroundNormal));
    }
  }

  @Override
  public void setUi(TaskKey data) {
    ArgChecker.checkNotNull(data, StringDecryptor.decrypt("EQEHXQ=="));
    String taskName = data.taskName;
    SpannableString spannableString = new SpannableString(taskName);
    // The marker is a hidden string, which the slot texts do not hold here: no marker, no leading style.
    int end = Math.max(0, StringsKt.indexOf(taskName, StringDecryptor.decrypt("luHl"), 0, false));

    // Both spans cover [0, end). If the marker is found at index 4, characters 0 to 3 become 24dp
    // and bold, and the rest keeps the TextView's own size and style.
    spannableString.setSpan(
        new AbsoluteSizeSpan(ToastUtils.dpToPx(getContext(), 24.0f)),
        0,
        end,
        0
    );

    spannableString.setSpan(
        new StyleSpan(Typeface.BOLD),
        0,
        end,
        0
    );

    if (this.titleView != null) {
      this.titleView.setText(spannableString);
    }
  }

  /**
   * Inflates the slot layout with this view as parent, so the lookups below find its own children.
   * Either lookup may yield null, which setFocus and setUi check before use.
   */
  public final void initViews(Context context) {
    FrameLayout.inflate(context, LayoutIds.carouselItem, this);
    this.focusView = findViewById(ResourceIds.carouselItemBackground);
    this.titleView = (TextView) findViewById(ResourceIds.carouselItemTitle);
  }
}
