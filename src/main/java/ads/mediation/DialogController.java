/*
 * Inflates the native-ad dialog layout into this view and binds its logo, title, description,
 * container, close button and TTNativeAdView to public fields. It also wires the close button so
 * that a tap removes every child of the parent ViewGroup and then runs the close callback held by
 * the base view.
 */
package ads.mediation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.LinkedHashMap;

import app.plugin.launcher.res.LayoutIds;
import app.plugin.launcher.res.ViewIds;
import app.util.ArgChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 原生广告视图
 */
public final class DialogController extends BaseAdNativeView {
    /**
     * Each of these fields is assigned in the constructor by id from the inflated layout. The
     * casts assume the layout declares these views with matching types, and findViewById returns
     * null for an id the layout lacks.
     */
    public TTNativeAdView nativeAdView;
    public ImageView logoView;
    public TextView titleView;
    public TextView descriptionView;
    public RelativeLayout containerLayout;
    public ImageView closeButton;

    // 关闭按钮：清空父容器并通知关闭回调
    public static final void onCloseClicked(DialogController controller, View v) {
        ArgChecker.checkNotNull(controller, "this$0");

        ViewParent vv = null;
        ViewGroup viewGroup;

        // If this view is detached (getParent returns null) or its parent is not a ViewGroup,
        // nothing is removed, but the callback below still runs.
        viewGroup = (ViewGroup) ((vv = controller.getParent()) instanceof ViewGroup ? vv : null);

        if (viewGroup != null) {
            // This clears every child of the parent, siblings included, not just this dialog.
            viewGroup.removeAllViews();
        }

        Function0<Unit> cl = controller.getOnAdCloseCallback();
        if (cl != null) {
            cl.invoke();
        }
    }

    public DialogController(Context context, AttributeSet attributeSet, int layoutRes) {
        super(context, attributeSet, layoutRes);
        ArgChecker.checkNotNull(context, "context");
        new LinkedHashMap();

        // Inflation must come before the findViewById calls, and attaching to this makes the
        // layout's views children of this view.
        View.inflate(context, LayoutIds.nativeAdDialog, this);

        View vLogo = findViewById(ViewIds.logo);
        View vTitle = findViewById(ViewIds.title);
        View vDesc = findViewById(ViewIds.description);
        View vContainer = findViewById(ViewIds.container);
        View vClose = findViewById(ViewIds.closeButton);

        View vNative = findViewById(ViewIds.nativeAdView);

        this.logoView = (ImageView) vLogo;
        this.titleView = (TextView) vTitle;
        this.descriptionView = (TextView) vDesc;
        containerLayout = (RelativeLayout) vContainer;
        closeButton = (ImageView) vClose;

        final ImageView image = closeButton;

        // If the layout has no close-button id, closeButton stays null, no listener is set and
        // taps cannot close the dialog through this path.
        if (image != null) {
            final DialogController outer = DialogController.this;
            image.setOnClickListener(v -> onCloseClicked(outer, v));
        }
        nativeAdView = (TTNativeAdView) vNative;
    }
}
