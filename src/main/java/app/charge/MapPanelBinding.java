/*
 * View binding for the charging map screen. inflate builds fragment_charging_map, looks up its
 * child views by id and passes them to the constructor, which stores them in final fields. getRoot
 * returns the inflated root. Field names do not match constructor parameter names one for one, so
 * the assignments in the constructor decide which view each field holds.
 */
package app.charge;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.cdandroid.llprojects.R;

public final class MapPanelBinding implements ViewBinding {
    @NonNull
    public final MapView mapView;
    @NonNull
    public final RecyclerView chargeList;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton listRadio;

    @NonNull
    public final RadioButton mapRadio;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final ConstraintLayout bottomLayout;

    public MapPanelBinding(@NonNull ConstraintLayout rootView,
                          @NonNull ConstraintLayout contentLayout,
                          @NonNull RecyclerView chargeList,
                          @NonNull View titleView,
                          @NonNull MapView mapView,
                          @NonNull RadioButton listRadio,
                          @NonNull RadioButton mapRadio,
                          @NonNull RadioGroup radioGroup,
                          @NonNull AppCompatTextView subtitleView,
                          @NonNull AppCompatImageView backButton,
                          @NonNull AppCompatTextView titleText,
                          @NonNull ConstraintLayout bottomLayout,
                          @NonNull AppCompatTextView rootLayout) {
        // rootLayout takes the rootView argument, and that is the view getRoot returns.
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.chargeList = chargeList;
        this.mapView = mapView;
        this.listRadio = listRadio;
        this.mapRadio = mapRadio;
        this.radioGroup = radioGroup;
        // The titleView field is taken from the subtitleView argument, and the subtitleView field
        // from titleText.
        this.titleView = subtitleView;
        this.backButton = backButton;
        this.subtitleView = titleText;
        this.bottomLayout = bottomLayout;
    }

    /** Inflates the panel's layout (fragment_charging_map), not attached to a parent. */
    @NonNull
    public static MapPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a container until
        // the caller attaches it.
        View root = inflater.inflate(R.layout.fragment_charging_map, null, false);
        AppCompatTextView city = root.findViewById(R.id.city_title);
        AppCompatTextView subtitle = root.findViewById(R.id.subtitle_text);
        // The root is cast to ConstraintLayout, so the layout's top element must be one.
        // city_title is passed in the subtitleView slot and subtitle_text in the titleText slot,
        // so field titleView ends up holding city_title and field subtitleView holds
        // subtitle_text.
        return new MapPanelBinding((ConstraintLayout) root, root.findViewById(R.id.contentLayout),
                root.findViewById(R.id.charge_list), city, root.findViewById(R.id.mapView),
                root.findViewById(R.id.list_radio), root.findViewById(R.id.map_radio),
                root.findViewById(R.id.radio_group_sort), city, root.findViewById(R.id.expand_button), subtitle,
                root.findViewById(R.id.bottomLayout), subtitle);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the inflated root passed as the first constructor argument.
        return rootLayout;
    }
}
