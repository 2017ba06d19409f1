/*
 * Shows charging stations on a Baidu map. A city name comes either from LocationClient, after a
 * one-time consent dialog and a permission grant, or from ChargeMapFragment on resume.
 * loadNearbyChargers then fetches that city's chargers through SearchCache, parses them with Gson,
 * works out each one's distance from the last stored location and posts one marker per charger to
 * the UI thread. createBinding must run first, then onBindingCreated creates the PoiSearch, calls
 * setupMap and wires the click handlers; later steps check getBindingOptional before touching
 * views. Tapping a marker fills the bottom panel from the ChargeBean stored in that marker's extra
 * bundle.
 */
package app.chargemap.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.common.BaiduMapSDKException;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.didiglobal.booster.instrument.ShadowToast;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.brilaria.template.chargingmaps.SideChargeInfoActivity;
import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.charge.ChargingMapBinding;
import app.charge.MapUtils;
import app.charge.MapUtilsKt;
import app.charge.PriceTextUtils;
import app.charge.SearchCache;

import app.ui.base.BaseBindingFragment;

import app.res.ids2.ColorIds;
import app.res.ids2.DrawableIds;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

public final class ChargeMapFragment2 extends BaseBindingFragment<ChargingMapBinding> implements
        OnGetPoiSearchResultListener, OnGetSuggestionResultListener, BaiduMap.OnMapClickListener, BaiduMap.OnMarkerClickListener {

    public static final class Companion {
    }

    static {
        new Companion();
    }

    /**
     * Dialog built by showPrivacyDialog, kept so dismissDialog can close it from either button or
     * on cancel.
     */
    public AlertDialog alertDialog;
    /**
     * Set by setupMap from the binding's MapView and null until then, so each map call below
     * checks it first and is silently skipped before setup.
     */
    public BaiduMap baiduMap;
    /**
     * Created in onBindingCreated with this fragment as its result listener, and destroyed in
     * onDestroyView.
     */
    public PoiSearch poiSearch;
    /**
     * At most one client is kept: startLocation stops the previous one before replacing it, and
     * onDestroyView stops it and sets the field to null.
     */
    private LocationClient locationClient;
    /**
     * Read whenever an SDK privacy flag is set; a null consent counts as not agreed.
     */
    public PrivacyConsent privacyConsent;
    /**
     * Chargers currently on the map. clearMarkers empties this list in place, while a finished
     * search replaces the reference with the list Gson returns; posted marker tasks look entries
     * up by index.
     */
    public ArrayList<ChargeBean> chargeList = new ArrayList<>();

    /**
     * Passed with the list to the search activity opened from countText and iconView.
     */
    public String searchKeyword = "";
    /**
     * City sent to SearchCache; loadNearbyChargers does nothing while it has fewer than two
     * characters.
     */
    public String cityName = "";

    /**
     * Built on first use as a [latitude, longitude] pair and used by setupMap as the starting map
     * centre.
     */
    public final Lazy defaultLocation = LazyKt.lazy(DefaultLocationProvider.INSTANCE);

    /**
     * Built on first use. If the fragment isn't attached at that moment, the lazy keeps the null
     * result, so getPreferences goes on returning null and callers must check for it.
     */
    public final Lazy preferences = LazyKt.lazy(
            new Function0<SharedPreferences>() {
                @Override
                public SharedPreferences invoke() {
                    Context context = ChargeMapFragment2.this.getContext();
                    return context == null ? null : context.getSharedPreferences("Template_Maps", Context.MODE_PRIVATE);
                }
            });

    /**
     * Marker bitmap created once, on the first addMarker call, and then shared by every marker.
     */
    public final Lazy markerIcon = LazyKt.lazy(MarkerIconProvider.INSTANCE);

    public ChargeMapFragment2() {
        // Mask 1 tells the three-argument constructor to use the default value, null, for
        // privacyConsent.
        this(null, 1, null);
    }

    public ChargeMapFragment2(PrivacyConsent privacyConsent) {
        this.privacyConsent = privacyConsent;
        LazyKt.lazy(DefaultBitmapProvider.INSTANCE);
    }

    /**
     * Kotlin default-argument form: when bit 1 of i is set, privacyConsent is replaced by its
     * default, null.
     */
    public ChargeMapFragment2(PrivacyConsent privacyConsent, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : privacyConsent);
    }

    public final double[] getDefaultLocation() {
        return (double[]) this.defaultLocation.getValue();
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }

    public final BitmapDescriptor getMarkerIcon() {
        return (BitmapDescriptor) this.markerIcon.getValue();
    }

    /** Colour applied to the search widgets; -1 keeps the layout defaults. */
    public int getThemeColor() {
        return -1;
    }

    /**
     * Endpoint passed to SearchCache.loadSearch and to the search activity started from countText
     * and iconView.
     */
    public final String getSearchUrl() {
        return "https://api.charging.example/charger/search";
    }

    /**
     * Replaces the markers with chargers for cityName. The work runs in the SearchCache callback,
     * and markers are posted to the UI thread.
     */
    public final void loadNearbyChargers() {
        if (!getBindingOptional().isPresent()) {
            return;
        }
        // For example, an empty or one-character cityName returns here, before clearMarkers, so
        // the markers already shown stay on the map.
        if (cityName.length() <= 1) {
            return;
        }

        // Clearing happens before the request, so old markers and entries are gone even when the
        // search brings nothing back.
        clearMarkers();
        final String searchUrl = getSearchUrl();

        // The callback receives the JSON array for this URL and city and hands it to parseCharges.
        SearchCache.INSTANCE.loadSearch(searchUrl, cityName, new Function1<JSONArray, Unit>() {

            @Override
            public Unit invoke(JSONArray jSONArray) {
                parseCharges(jSONArray);
                return Unit.INSTANCE;
            }

            // Runs on the UI thread. Only index 0 moves the map to its charger, so if the first
            // entry lacks coordinates the map stays where it was. The entry is read from
            // chargeList when the task runs, not when it was posted.
            private void focusCharge(int i, LatLng latLng, ChargeMapFragment2 chargeMapFragment) {
                if (i == 0) {
                    MapStatusUpdate newLatLng = MapStatusUpdateFactory.newLatLng(latLng);
                    BaiduMap map = chargeMapFragment.baiduMap;
                    if (map != null) {
                        map.setMapStatus(newLatLng);
                    }
                }

                chargeMapFragment.addMarker(chargeMapFragment.chargeList.get(i), i);
            }

            @SuppressWarnings("unchecked")
            private void parseCharges(JSONArray jSONArray) {
                int i = 0;
                try {
                    Gson gson = new Gson();
                    // The TypeToken subclass carries the element type, so Gson builds ChargeBean
                    // objects instead of generic maps.
                    Object obj = gson.fromJson(jSONArray.toString(), new ChargeListTypeToken().getType());
                    chargeList = (ArrayList<ChargeBean>) obj;
                    // The last location is static state on ChargeMapFragment, set by the location
                    // callback. While it is null, distances keep whatever Gson set.
                    BDLocation lastLocation = ChargeMapFragment.getLastLocation();
                    if (lastLocation != null) {
                        double latitude = lastLocation.getLatitude();
                        double longitude = lastLocation.getLongitude();
                        if (chargeList != null) {
                            for (ChargeBean next : chargeList) {
                                // An entry missing either coordinate keeps its parsed distance and
                                // is later skipped for markers.
                                if (next.getLat() != null && next.getLng() != null) {
                                    Double lat = next.getLat();
                                    Double lng = next.getLng();
                                    // Haversine distance in metres, earth radius 6378137 m
                                    double radians = MapUtilsKt.toRadians(latitude);
                                    double radians2 = MapUtilsKt.toRadians(lat.doubleValue());
                                    double radians3 = MapUtilsKt.toRadians(longitude) - MapUtilsKt.toRadians(lng.doubleValue());
                                    // The distance in metres is rounded to four decimals, and the
                                    // long division by 10000L then truncates it to whole metres:
                                    // 1234.56789 m gives 12345679, then 1234.
                                    next.setDistance((int) (double) (Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin((radians
                                            - radians2) / 2.0), 2.0)
                                            + Math.cos(radians) * Math.cos(radians2) * Math.pow(Math.sin(radians3 / 2.0), 2.0))) * 2.0
                                            * 6.378137E06 * 10000.0) / 10000L));
                                }
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                // Markers are posted one per charger, in list order. Entries missing a coordinate
                // are skipped and get no marker.
                int size = chargeList.size();
                if (size > 0) {
                    while (true) {
                        int i2 = i + 1;
                        Double lat2 = chargeList.get(i).getLat();
                        Double lng2 = chargeList.get(i).getLng();
                        if (lat2 == null || lng2 == null) {
                            if (i2 >= size) {
                                return;
                            }
                            i = i2;
                            continue;
                        }
                        final LatLng latLng = new LatLng(lat2.doubleValue(), lng2.doubleValue());
                        // When the fragment has no activity, this entry gets no marker, but the
                        // loop goes on to the rest.
                        Activity activity = ChargeMapFragment2.this.getActivity();
                        if (activity != null) {
                            final ChargeMapFragment2 chargeMapFragment = ChargeMapFragment2.this;
                            // i changes on each pass, so the lambda needs its own final copy of
                            // the index.
                            final int i3 = i;
                            activity.runOnUiThread(() -> focusCharge(i3, latLng, chargeMapFragment));
                        }
                        if (i2 >= size) {
                            return;
                        }
                        i = i2;
                    }
                }
            }
        });

    }

    /**
     * Takes the map from the binding, hides the zoom buttons, starts at zoom 12 over the default
     * location and registers this fragment for marker clicks.
     */
    public final void setupMap() {
        if (!getBindingOptional().isPresent()) {
            return;
        }
        BaiduMap map = ((ChargingMapBinding) getBindingOptional().get()).mapView.getMap();
        this.baiduMap = map;
        if (map != null) {
            // Padding is left 30, top 0, right 30, bottom 20, in pixels.
            map.setViewPadding(30, 0, 30, 20);
        }
        ((ChargingMapBinding) getBindingOptional().get()).mapView.showZoomControls(false);
        // This centre holds until the first marker task (index 0) moves the map to its charger.
        MapStatusUpdate center = MapStatusUpdateFactory.newLatLngZoom(new LatLng(getDefaultLocation()[0], getDefaultLocation()[1]), 12.0f);
        BaiduMap baiduMap2 = this.baiduMap;
        if (baiduMap2 != null) {
            baiduMap2.setMapStatus(center);
        }
        BaiduMap baiduMap3 = this.baiduMap;
        if (baiduMap3 != null) {
            // Only the marker-click listener is registered here, so onMapClick and onMapPoiClick
            // get no calls through this setup.
            baiduMap3.setOnMarkerClickListener(this);
        }
    }

    /**
     * Each background is recoloured only if it has the drawable type expected; any other type is
     * left alone, and a Throwable stops the recolouring without a report.
     */
    public final void applyThemeColor() {
        if (getBindingOptional().isPresent()) {
            try {
                int themeColor = getThemeColor();
                if (themeColor != -1) {
                    Drawable background = ((ChargingMapBinding) getBindingOptional().get()).searchLayout.getBackground();
                    GradientDrawable layoutDrawable = background instanceof GradientDrawable ? (GradientDrawable) background : null;
                    Drawable background1 = ((ChargingMapBinding) getBindingOptional().get()).headerView.getBackground();
                    ColorDrawable headerDrawable = background1 instanceof ColorDrawable ? (ColorDrawable) background1 : null;
                    Drawable background2 = ((ChargingMapBinding) getBindingOptional().get()).titleText.getBackground();
                    GradientDrawable buttonDrawable = background2 instanceof GradientDrawable ? (GradientDrawable) background2 : null;
                    if (headerDrawable != null) {
                        // The header uses the colour passed through MapUtils.applyAlpha with 0.7,
                        // while the search layout and title button take it unchanged.
                        headerDrawable.setColor(MapUtils.applyAlpha(0.7F, themeColor));
                    }
                    if (layoutDrawable != null) {
                        layoutDrawable.setColor(themeColor);
                    }
                    if (buttonDrawable != null) {
                        buttonDrawable.setColor(themeColor);
                    }
                }
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Returns null for a null bean or a missing coordinate. Otherwise it turns a TextView with the
     * company name into a bitmap and anchors it at the charger; tapping it opens the detail
     * screen.
     */
    public final InfoWindow createInfoWindow(final ChargeBean chargeBean) {
        if (chargeBean == null) {
            return null;
        }
        if (chargeBean.getLat() == null || chargeBean.getLng() == null) {
            return null;
        }
        final LatLng latLng = new LatLng(chargeBean.getLat().doubleValue(), chargeBean.getLng().doubleValue());
        TextView textView = new TextView(getContext());
        textView.setTextSize(14.0f);
        textView.setText(chargeBean.getCompany());
        textView.setPadding(20, 10, 20, 10);
        Context context = getContext();
        if (context != null) {
            // Colour and background are applied only when a context exists; without one the text
            // keeps the TextView defaults.
            textView.setTextColor(ContextCompat.getColor(context, ColorIds.infoWindowText));
            textView.setBackground(ContextCompat.getDrawable(context, DrawableIds.infoWindowBackground));
        }
        // The TextView is never attached to a layout and is only rendered into this bitmap.
        final BitmapDescriptor fromView = BitmapDescriptorFactory.fromView(textView);
        InfoWindow.OnInfoWindowClickListener onInfoWindowClickListener = () -> openDetail(chargeBean);
        // The y offset of -80 lifts the window above the charger's point.
        return new InfoWindow(fromView, latLng, -80, onInfoWindowClickListener);
    }

    /**
     * Formats a decimal string with a DecimalFormat pattern using its default half-even rounding:
     * "2.345" with "0.0" gives "2.3". A non-numeric string throws NumberFormatException.
     */
    public final String getBigDecimalFormatStr(String decimalStr, String pattern) {
        BigDecimal decimal = new BigDecimal(decimalStr);
        return new DecimalFormat(pattern).format(decimal);
    }

    /**
     * Adds one marker at the charger's coordinates, carrying the bean in its extra bundle. It
     * returns without change when there is no context, no bean, no coordinate, or no map yet.
     */
    public final void addMarker(ChargeBean chargeBean, int i) {
        if (getContext() == null) {
            return;
        }
        if (chargeBean == null) {
            return;
        }
        Double lat = chargeBean.getLat();
        Double lng = chargeBean.getLng();
        if (lat == null || lng == null) {
            return;
        }

        final LatLng latLng = new LatLng(lat.doubleValue(), lng.doubleValue());
        Bundle bundle = new Bundle();
        // The key "BEAN" must match the one onMarkerClick reads back.
        bundle.putParcelable("BEAN", chargeBean);

        MarkerOptions option = new MarkerOptions().position(latLng).extraInfo(bundle).icon(getMarkerIcon());
        // Only the first charger gets its info window shown with the marker
        if (i == 0) {
            final InfoWindow createInfoWindow = createInfoWindow(chargeBean);
            if (createInfoWindow != null) {
                option.infoWindow(createInfoWindow);
            }
        }

        BaiduMap baiduMap2 = this.baiduMap;
        if (baiduMap2 != null) {
            baiduMap2.hideInfoWindow();
        }

        BaiduMap baiduMap3 = this.baiduMap;
        Overlay addOverlay = baiduMap3 != null ? baiduMap3.addOverlay(option) : null;
        if (addOverlay instanceof Marker) {
            Marker marker = (Marker) addOverlay;
        }
    }

    public final void clearMarkers() {
        // Removes every overlay from the map, then empties chargeList in place, keeping the same
        // list object.
        BaiduMap baiduMap2 = this.baiduMap;
        if (baiduMap2 != null) {
            baiduMap2.clear();
        }
        this.chargeList.clear();
    }

    /**
     * Sets the SDK privacy flag, replaces any running LocationClient with a new one asking for
     * address details, and starts it. Any Throwable along the way ends in the failure toast.
     */
    public final void startLocation() {
        Throwable failure = null;
        try {
            if (getContext() == null) {
                return;
            }

            PrivacyConsent privacyConsent2 = this.privacyConsent;
            // The flag is set before the client is built, because each new client is created after
            // this call.
            LocationClient.setAgreePrivacy(privacyConsent2 == null ? false : privacyConsent2.isAgreed());

            // Stopping the old client first means two clients never report to this fragment at the
            // same time.
            if (this.locationClient != null) {
                this.locationClient.stop();
            }
            LocationClient locationClient = new LocationClient(getContext());
            this.locationClient = locationClient;
            LocationClientOption locationClientOption = new LocationClientOption();
            // Each fix delivered here updates cityName; view text, the stored last location and
            // the reload happen only while the binding exists.
            locationClient.registerLocationListener(new ChargeMapFragment2.LocationCallback(bDLocation -> {
                if (bDLocation != null) {
                    String city = bDLocation.getCity();
                    // A fix with no city falls back to a fixed default city name.
                    cityName = city == null ? "北京" : city;
                    if (getBindingOptional().isPresent()) {
                        ((ChargingMapBinding) getBindingOptional().get()).timeText.setText(bDLocation.getCity());
                        ((ChargingMapBinding) getBindingOptional().get()).addressText.setText(bDLocation.getStreet());
                        ChargeMapFragment.setLastLocation(bDLocation);
                        // Every fix delivered reloads the chargers, clearing the current markers
                        // first.
                        loadNearbyChargers();
                    }
                }
                return Unit.INSTANCE;
            }));
            locationClientOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            locationClientOption.setIsNeedAddress(true);
            locationClientOption.setIsNeedLocationDescribe(true);
            locationClientOption.setIsNeedLocationDescribe(true);
            locationClient.setLocOption(locationClientOption);
            locationClient.start();
        } catch (Throwable th) {
            // The Throwable is held here, and the toast is shown after the try block.
            failure = th;
        }

        if (failure != null) {
            showLocationFailed();
        }
    }

    public final void showLocationFailed() {
        ShadowToast.show(Toast.makeText(getContext(), "定位失败", Toast.LENGTH_SHORT));
    }

    public final void openDetail(ChargeBean chargeBean) {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(context, SideChargeInfoActivity.class);
            intent.putExtra("chargeBean", chargeBean);
            startActivity(intent);
        }
    }

    public final void showAuthFailed() {
        ShadowToast.show(Toast.makeText(getContext(), "授权失败，无法定位当前位置", Toast.LENGTH_SHORT));
    }

    /**
     * Shows the consent dialog only once, judged by the "isShown" preference. Later calls start
     * location directly when coarse location is granted, and otherwise show the auth-failed toast.
     */
    public final void showPrivacyDialog() {
        SharedPreferences prefs = getPreferences();
        // Null preferences, when the fragment isn't attached, count as not shown, so the dialog
        // path runs.
        if (prefs == null ? false : prefs.getBoolean("isShown", false)) {
            if (XXPermissions.isGranted(getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
                startLocation();
            } else {
                showAuthFailed();
            }
            return;
        }
        final Activity activity = getActivity();
        if (activity != null) {
            // The dialog is built only while the activity is alive; otherwise the call does
            // nothing.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    // The dialog cannot be cancelled; agreeing requests the permission, and
                    // refusing shows the auth-failed toast. Both then dismiss the dialog.
                    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("提示")
                            .setMessage("获取充电桩信息需要您授予定位权限，否则无法正常使用该功能！")
                            .setPositiveButton("同意", (dialogInterface, which) -> {
                                requestLocationPermission();
                                dismissDialog();
                            })
                            .setNegativeButton("拒绝", (dialogInterface, which) -> {
                                dismissDialog();
                                showAuthFailed();
                            })
                            .setOnCancelListener(dialogInterface -> dismissDialog())
                            .setCancelable(false).create();
                    this.alertDialog = dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    // The flag is written right after the dialog is shown, before any answer, so
                    // the dialog appears at most once per stored preferences, whichever button is
                    // pressed.
                    SharedPreferences prefs1 = getPreferences();
                    SharedPreferences.Editor edit;
                    SharedPreferences.Editor editor;
                    if (prefs1 != null && (edit = prefs1.edit()) != null
                            && (editor = edit.putBoolean("isShown", true)) != null) {
                        editor.apply();
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    /**
     * Asks for coarse location through XXPermissions on this fragment; a grant starts location, a
     * denial shows the auth-failed toast.
     */
    public final void requestLocationPermission() {
        XXPermissions permission = XXPermissions.with(this);
        permission.permission("android.permission.ACCESS_COARSE_LOCATION");
        permission.request(new OnPermissionCallback() {

            @Override
            public void onDenied(List<String> list, boolean immediate) {
                // The library's default denial handling runs first, then the toast.
                OnPermissionCallback.super.onDenied(list, immediate);
                ChargeMapFragment2.this.showAuthFailed();
            }

            @Override
            public void onGranted(List<String> list, boolean immediate) {
                ChargeMapFragment2.this.startLocation();
            }
        });
    }

    /**
     * Closes the stored dialog only if it is showing; any error while dismissing is swallowed.
     */
    public final void dismissDialog() {
        try {
            AlertDialog dialog = this.alertDialog;
            if (dialog != null && dialog.isShowing()) {
                AlertDialog dialog1 = this.alertDialog;
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        } catch (Throwable th) {
        }
    }

    @Override
    public ChargingMapBinding createBinding(LayoutInflater layoutInflater, ViewGroup container) {
        Context context = getContext();
        Context applicationContext = context == null ? null : context.getApplicationContext();
        PrivacyConsent privacyConsent2 = this.privacyConsent;
        SDKInitializer.setAgreePrivacy(applicationContext, privacyConsent2 == null ? false : privacyConsent2.isAgreed());
        try {
            Context context2 = getContext();
            // Initialisation errors are ignored, and inflation goes ahead anyway.
            SDKInitializer.initialize(context2 != null ? context2.getApplicationContext() : null);
        } catch (BaiduMapSDKException unused) {
        }
        View view = layoutInflater.inflate(LayoutIds.fragmentChargeMap, container, false);
        // id is updated before each lookup, so when a view is missing, id still holds the one that
        // failed, and the exception below names it.
        int id = ViewIds.mapView;
        MapView mapView = (MapView) view.findViewById(id);
        if (mapView != null) {
            id = ViewIds.searchButton;
            TextView searchButton = (TextView) view.findViewById(id);
            if (searchButton != null) {
                id = ViewIds.contentLayout;
                ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(id);
                if (contentLayout != null) {
                    id = ViewIds.searchInput;
                    EditText searchInput = (EditText) view.findViewById(id);
                    if (searchInput != null) {
                        id = ViewIds.locationText;
                        TextView locationText = (TextView) view.findViewById(id);
                        if (locationText != null) {
                            id = ViewIds.iconView;
                            ImageView iconView = (ImageView) view.findViewById(id);
                            if (iconView != null) {
                                id = ViewIds.searchLayout;
                                LinearLayout searchLayout = (LinearLayout) view.findViewById(id);
                                if (searchLayout != null) {
                                    id = ViewIds.headerView;
                                    View headerView = view.findViewById(id);
                                    if (headerView != null) {
                                        id = ViewIds.bottomLayout;
                                        LinearLayout bottomLayout = (LinearLayout) view.findViewById(id);
                                        if (bottomLayout != null) {
                                            id = ViewIds.addressText;
                                            TextView addressText = (TextView) view.findViewById(id);
                                            if (addressText != null) {
                                                id = ViewIds.chargeFeeText;
                                                TextView chargeFeeText = (TextView) view.findViewById(id);
                                                if (chargeFeeText != null) {
                                                    id = ViewIds.countText;
                                                    TextView countText = (TextView) view.findViewById(id);
                                                    if (countText != null) {
                                                        id = ViewIds.distanceText;
                                                        TextView distanceText = (TextView) view.findViewById(id);
                                                        if (distanceText != null) {
                                                            id = ViewIds.parkText;
                                                            TextView parkText = (TextView) view.findViewById(id);
                                                            if (parkText != null) {
                                                                id = ViewIds.priceText;
                                                                TextView priceText = (TextView) view.findViewById(id);
                                                                if (priceText != null) {
                                                                    id = ViewIds.serviceFeeText;
                                                                    TextView serviceFeeText = (TextView) view.findViewById(id);
                                                                    if (serviceFeeText != null) {
                                                                        id = ViewIds.stateText;
                                                                        TextView stateText = (TextView) view.findViewById(id);
                                                                        if (stateText != null) {
                                                                            id = ViewIds.timeText;
                                                                            TextView timeText = (TextView) view.findViewById(id);
                                                                            if (timeText != null) {
                                                                                id = ViewIds.titleText;
                                                                                TextView titleText = (TextView) view.findViewById(id);
                                                                                if (titleText != null) {
                                                                                    return new ChargingMapBinding((ConstraintLayout) view,
                                                                                            mapView, searchButton, contentLayout, searchInput, locationText,
                                                                                            iconView, searchLayout, headerView, bottomLayout, addressText,
                                                                                            chargeFeeText, countText, distanceText, parkText, priceText,
                                                                                            serviceFeeText, stateText, timeText, titleText);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, a missing titleText ends here with titleText's resource name in the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindingCreated(final ChargingMapBinding chargingMapBinding, Bundle bundle) {
        // Tapping the address text runs the consent and permission flow, which leads to a location
        // fix and a reload.
        chargingMapBinding.addressText.setOnClickListener(it -> ChargeMapFragment2.this.showPrivacyDialog());
        TextUtils.isEmpty("https://api.charging.example/charger/search");
        // SearchCache is cleared before any load from this view.
        SearchCache.INSTANCE.clear();
        PoiSearch search = PoiSearch.newInstance();
        this.poiSearch = search;
        if (search != null) {
            search.setOnGetPoiSearchResultListener(this);
        }
        // setupMap must run before markers can appear, because addMarker and focusCharge skip the
        // map while baiduMap is null.
        setupMap();
        applyThemeColor();
        // parkText closes the host activity.
        chargingMapBinding.parkText.setOnClickListener(it -> {
            Activity activity = ChargeMapFragment2.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        // Opens the search activity with the current list, keyword, start index 0, endpoint and
        // last location.
        chargingMapBinding.countText.setOnClickListener(it -> {
            Context context = ChargeMapFragment2.this.getContext();
            if (context != null) {
                ArrayList<ChargeBean> chargeBeans = ChargeMapFragment2.this.chargeList;
                String keyword = ChargeMapFragment2.this.searchKeyword;
                MapUtilsKt.startSearchActivity(context, chargeBeans, keyword, 0,
                        "https://api.charging.example/charger/search", ChargeMapFragment.getLastLocation());
            }
        });
        // Ignored on rapid taps. It hides the keyboard, then chooses between asking for location
        // and reloading, depending on the search box.
        chargingMapBinding.titleText.setOnClickListener(it -> {
            if (MapUtils.isFastClick()) {
                return;
            }
            MapUtils.hideKeyboard(ChargeMapFragment2.this.getActivity());
            Editable text = chargingMapBinding.searchInput.getText();
            CharSequence sequence;
            // A null text falls back to a non-empty default, so that case goes to the reload
            // branch.
            if (text == null || (sequence = text.toString()) == null) {
                sequence = "北京";
            }
            // Empty input requests location permission; otherwise loadNearbyChargers searches by
            // cityName, and the typed text only decides which branch runs.
            if (sequence.length() == 0) {
                ChargeMapFragment2.this.requestLocationPermission();
            } else {
                ChargeMapFragment2.this.loadNearbyChargers();
            }
        });
        chargingMapBinding.iconView.setOnClickListener(it -> {
            Context context = ChargeMapFragment2.this.getContext();
            if (context != null) {
                ArrayList<ChargeBean> chargeBeans = ChargeMapFragment2.this.chargeList;
                String keyword = ChargeMapFragment2.this.searchKeyword;
                MapUtilsKt.startSearchActivity(context, chargeBeans, keyword, 0,
                        "https://api.charging.example/charger/search", ChargeMapFragment.getLastLocation());
            }
        });
    }

    /**
     * Releases the map view and the POI search created with this binding, and stops any location
     * client.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getBindingOptional().isPresent()) {
            ((ChargingMapBinding) getBindingOptional().get()).mapView.onDestroy();
        }
        PoiSearch poiSearch2 = this.poiSearch;
        if (poiSearch2 != null) {
            poiSearch2.destroy();
        }
        // Nulling the field means a later startLocation has no old client to stop.
        if (this.locationClient != null) {
            this.locationClient.stop();
            this.locationClient = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getBindingOptional().isPresent()) {
            ((ChargingMapBinding) getBindingOptional().get()).mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the MapView. If no chargers are loaded, it fills in the city and street and
        // loads, so returning to a map that already has markers keeps them.
        super.onResume();
        if (getBindingOptional().isPresent()) {
            ((ChargingMapBinding) getBindingOptional().get()).mapView.onResume();
            if (this.chargeList.size() <= 0) {
                if (this.cityName.length() == 0) {
                    // The city is read from the static current city on ChargeMapFragment, with a
                    // fixed default when that is null.
                    String str = ChargeMapFragment.getCurrentCity();
                    if (str == null) {
                        str = "北京";
                    }
                    this.cityName = str;
                }
                ((ChargingMapBinding) getBindingOptional().get()).timeText.setText(this.cityName);
                BDLocation lastLocation = ChargeMapFragment.getLastLocation();
                if (lastLocation != null) {
                    ((ChargingMapBinding) getBindingOptional().get()).addressText.setText(lastLocation.getStreet());
                }
                loadNearbyChargers();
            }
        }
    }

    /**
     * The suggestion, POI and map-click callbacks below have empty bodies, so any result delivered
     * to them is dropped.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        if (getBindingOptional().isPresent()) {
            LatLng position = marker == null ? null : marker.getPosition();
            Bundle bundle = null;
            if (marker != null) {
                bundle = marker.getExtraInfo();
            }
            // Both the position and the extra bundle are needed; a marker missing either leaves
            // the panel unchanged.
            if (!(position == null || bundle == null)) {
                Parcelable parcelable = bundle.getParcelable("BEAN");
                // A missing or non-ChargeBean parcelable is treated as null, and the panel is left
                // unchanged.
                final ChargeBean chargeBean = parcelable instanceof ChargeBean ? (ChargeBean) parcelable : null;
                if (chargeBean != null) {
                    ((ChargingMapBinding) getBindingOptional().get()).contentLayout.setVisibility(View.VISIBLE);
                    TextView textView = ((ChargingMapBinding) getBindingOptional().get()).stateText;
                    String company = chargeBean.getCompany();
                    // Empty or null text shows a fixed placeholder instead.
                    textView.setText(!TextUtils.isEmpty(company) && company != null ? company : "暂无数据");
                    TextView textView2 = ((ChargingMapBinding) getBindingOptional().get()).chargeFeeText;
                    String address = chargeBean.getAddress();
                    textView2.setText(!TextUtils.isEmpty(address) && address != null ? address : "暂无数据");
                    TextView textView3 = ((ChargingMapBinding) getBindingOptional().get()).distanceText;
                    String valueOf = String.valueOf(chargeBean.getQuantity());
                    textView3.setText(!TextUtils.isEmpty(valueOf) && valueOf != null ? valueOf : "暂无数据");
                    ((ChargingMapBinding) getBindingOptional().get()).serviceFeeText.setText(PriceTextUtils.INSTANCE.extractChargeFee(chargeBean.getElectricizePrice()));
                    ((ChargingMapBinding) getBindingOptional().get()).contentLayout.setOnClickListener(it -> {
                        Context context = it.getContext();
                        MapUtilsKt.startChargeInfoActivity(context, chargeBean);
                    });
                    final TextView textView4 = ((ChargingMapBinding) getBindingOptional().get()).priceText;
                    // This raw value is always overwritten by one of the branches below.
                    textView4.setText(String.valueOf(chargeBean.getDistance()));
                    if (chargeBean.getDistance() == null) {
                        textView4.setText("");
                    } else {
                        Integer distance = chargeBean.getDistance();
                        // Above 1000 m the distance shows in km with one decimal: 2345 becomes
                        // "2.3 km", while exactly 1000 shows "1000 m".
                        if (distance.intValue() > 1000) {
                            String bigDecimalFormatStr = getBigDecimalFormatStr(String.valueOf(chargeBean.getDistance().intValue() / 1000.0d), "0.0");
                            textView4.setText(bigDecimalFormatStr + " km");
                        } else {
                            textView4.setText(chargeBean.getDistance() + " m");
                        }
                    }
                    // Tapping the distance opens MapUtils.openBaiduMap at the charger's
                    // coordinates with its company name, and only when both coordinates exist.
                    textView4.setOnClickListener(v -> {
                        Double lat = chargeBean.getLat();
                        Double lng = chargeBean.getLng();
                        if (lat != null && lng != null) {
                            MapUtils.openBaiduMap(textView4.getContext(), lat.doubleValue(), lng.doubleValue(), chargeBean.getCompany());
                        }
                    });
                }
            }
        }
        // Every path returns true, so each marker click counts as handled.
        return true;
    }

    /**
     * Adapts the SDK location listener to a Kotlin function, passing on only non-null locations.
     */
    public static final class LocationCallback extends BDAbstractLocationListener {

        public final Function1<BDLocation, Unit> onSuccess;

        @SuppressWarnings("unchecked")
        public LocationCallback(Function1<? super BDLocation, Unit> onSuccess) {
            super();
            // The cast is unchecked, but Function1 accepts any supertype of BDLocation as input,
            // so calling it with a BDLocation is valid.
            this.onSuccess = (Function1<BDLocation, Unit>) onSuccess;
        }

        @Override
        public void onReceiveLocation(BDLocation bDLocation) {
            // A null location is dropped, so onSuccess always receives a real BDLocation.
            if (bDLocation == null) {
                return;
            }
            this.onSuccess.invoke(bDLocation);
        }
    }
}
