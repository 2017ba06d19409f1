/*
 * Holds direct references to the views of one charge list layout, so callers reach them as fields
 * instead of looking them up by id. The constructor receives the views in a fixed order and stores
 * them in public final fields that are set once. getRoot hands back the scroll view that acts as
 * the layout's root. No view is inflated, looked up or checked here, so whatever creates the
 * binding decides which view goes into which slot.
 */
package app.charge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose contract is getRoot returning the outermost view of the layout.
 */
public final class ChargeListBinding implements ViewBinding {

    /**
     * Root of the layout, and the same object getRoot returns.
     */
    @NonNull
    public final NestedScrollView rootScrollView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconPrimary;

    @NonNull
    public final ImageView iconSecondary;

    @NonNull
    public final ImageView iconTertiary;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final LinearLayout typeLayout;

    @NonNull
    public final LinearLayout distanceLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * The three radio button fields are independent references, and this class reads or changes
     * none of their state.
     */
    @NonNull
    public final RadioButton radioAll;

    @NonNull
    public final RadioButton radioFast;

    @NonNull
    public final RadioButton radioSlow;

    /**
     * The list widget; its adapter and layout manager are set by callers, not here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LinearLayout sortLayout;

    @NonNull
    public final View moreView;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * The indicator views are typed as plain View, so callers need a cast for anything beyond View
     * methods.
     */
    @NonNull
    public final View distanceIndicator;

    @NonNull
    public final View priceIndicator;

    @NonNull
    public final View mostIndicator;

    /**
     * Arguments are positional and many share a type, so two same-typed views swapped at the call
     * site still compile and land in the wrong fields. NonNull is only an annotation, and the
     * constructor performs no null checks.
     */
    public ChargeListBinding(@NonNull NestedScrollView rootScrollView,
                              @NonNull TextView emptyText,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull EditText searchInput,
                              @NonNull TextView footerText,
                              @NonNull ImageView iconPrimary,
                              @NonNull ImageView iconSecondary,
                              @NonNull ImageView iconTertiary,
                              @NonNull LinearLayout filterLayout,
                              @NonNull LinearLayout itemLayout,
                              @NonNull LinearLayout typeLayout,
                              @NonNull LinearLayout distanceLayout,
                              @NonNull LinearLayout priceLayout,
                              @NonNull NestedScrollView rootScrollView2,
                              @NonNull ProgressBar loadingBar,
                              @NonNull RadioButton radioAll,
                              @NonNull RadioButton radioFast,
                              @NonNull RadioButton radioSlow,
                              @NonNull RadioGroup radioGroup,
                              @NonNull RecyclerView recyclerView,
                              @NonNull LinearLayout sortLayout,
                              @NonNull ImageView closeIcon,
                              @NonNull TextView titleView,
                              @NonNull LinearLayout optionLayout,
                              @NonNull TextView subtitleView,
                              @NonNull TextView labelText,
                              @NonNull View moreView,
                              @NonNull LinearLayout headerLayout,
                              @NonNull View distanceIndicator,
                              @NonNull View priceIndicator,
                              @NonNull View mostIndicator) {
        // Each assignment copies one argument into the field of the same name, and the order of
        // these assignments has no effect.
        this.rootScrollView = rootScrollView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.filterLayout = filterLayout;
        this.itemLayout = itemLayout;
        this.typeLayout = typeLayout;
        this.distanceLayout = distanceLayout;
        this.priceLayout = priceLayout;
        this.loadingBar = loadingBar;
        this.radioAll = radioAll;
        this.radioFast = radioFast;
        this.radioSlow = radioSlow;
        this.recyclerView = recyclerView;
        this.closeIcon = closeIcon;
        this.optionLayout = optionLayout;
        this.subtitleView = subtitleView;
        this.labelText = labelText;
        this.sortLayout = sortLayout;
        this.moreView = moreView;
        this.headerLayout = headerLayout;
        this.distanceIndicator = distanceIndicator;
        this.priceIndicator = priceIndicator;
        this.mostIndicator = mostIndicator;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed as the first constructor argument.
        return rootScrollView;
    }

}
