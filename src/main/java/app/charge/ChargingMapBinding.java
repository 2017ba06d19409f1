/*
 * Holds direct references to the views of a charging map screen, so callers reach each one without
 * looking it up again. The constructor finds and inflates nothing. It only stores views the caller
 * has already created, and getRoot hands back the root ConstraintLayout as the view to attach.
 */
package app.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;

public final class ChargingMapBinding implements ViewBinding {

    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout bottomPanel;
    @NonNull
    public final TextView chargeFeeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final ImageView iconView;
    /**
     * Baidu map widget shown on this screen.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView parkText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The only editable view among these fields.
     */
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView serviceFeeText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout topPanel;
    @NonNull
    public final LinearLayout searchLayout;
    /**
     * Typed as a plain View, so callers get no widget-specific methods from it.
     */
    @NonNull
    public final View headerView;

    public ChargingMapBinding(@NonNull ConstraintLayout rootLayout, @NonNull MapView mapView, @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout, @NonNull EditText searchInput, @NonNull TextView labelText, @NonNull ImageView iconView, @NonNull LinearLayout topPanel, @NonNull View view, @NonNull LinearLayout bottomPanel, @NonNull TextView chargeFeeText, @NonNull TextView serviceFeeText, @NonNull TextView stateText, @NonNull TextView distanceText, @NonNull TextView timeText, @NonNull TextView addressText, @NonNull TextView priceText, @NonNull TextView countText, @NonNull TextView parkText, @NonNull TextView actionText) {
        // Every field is final, so the set of views is fixed for this binding's lifetime. A newly
        // inflated layout needs a new binding.
        this.rootLayout = rootLayout;
        this.mapView = mapView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.iconView = iconView;
        this.topPanel = topPanel;
        this.searchLayout = topPanel;
        this.headerView = view;
        this.bottomPanel = bottomPanel;
        this.chargeFeeText = chargeFeeText;
        this.serviceFeeText = serviceFeeText;
        this.stateText = stateText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.countText = countText;
        this.parkText = parkText;
    }

    /**
     * ViewBinding expects the outermost view here. That view is the first constructor argument,
     * rootLayout.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
