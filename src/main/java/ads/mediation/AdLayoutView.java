/*
 * Custom ad view that inflates the ad layout into itself and keeps the frame found inside that
 * layout in container, where ad content can later be placed.
 */
package ads.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.plugin.launcher.res.LayoutIds;
import app.plugin.launcher.res.ViewIds;

public final class AdLayoutView
  extends BaseAdNativeView
{
  public FrameLayout container;
  
  public AdLayoutView(Context context, AttributeSet attributeSet, int defStyleAttr)
  {
    super(context, attributeSet, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    FrameLayout.inflate(context, LayoutIds.adLayout, this);
    container = ((FrameLayout)findViewById(ViewIds.adContainer));
  }
}
