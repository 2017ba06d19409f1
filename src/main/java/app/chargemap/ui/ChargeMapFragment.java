/*
 * Shows nearby chargers as a short list of at most three, sorted by most, price or distance.
 * createBinding passes the map SDK's consent flag and looks up every required view.
 * onBindingCreated wires the clicks and starts searchChargers, whose callback parses the JSON into
 * allChargers, computes distances and calls applySortMode. Each sort method fills distanceList,
 * priceList or mostList and posts code 1, 2 or 3 to uiHandler, which hands that list to the
 * adapter and hides the loading bar. The distance tab first runs the consent dialog, the
 * permission request and the location client, whose reports feed the same path. The city and last
 * location are static, so all instances share them.
 */
package app.chargemap.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.brilaria.template.chargingmaps.bean.ChargeBean;
import org.brilaria.template.chargingmaps.save.ChargeSaveActivity;
import org.brilaria.template.chargingmaps.ui.ChargeKnowledgeActivity;
import org.brilaria.template.chargingmaps.ui.HotCarRankActivity;
import org.brilaria.template.chargingmaps.ui.NewEnergyCarTypesActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.charge.ChargeListAdapter2;
import app.charge.ChargeListBinding;
import app.charge.MapUtils;
import app.charge.MapUtilsKt;
import app.charge.PriceTextUtils;
import app.charge.SearchCache;

import app.ui.base.BaseBindingFragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import core.res.ids.main.DimenIds;
import app.res.ids2.DrawableIds;
import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

public final class ChargeMapFragment extends BaseBindingFragment<ChargeListBinding>
        implements OnGetPoiSearchResultListener,
        OnGetSuggestionResultListener, BaiduMap.OnMapClickListener,
        CompoundButton.OnCheckedChangeListener {
    /**
     * Shared by all instances. It is reset to the default city when a view is bound, then replaced
     * by searchChargers with the last location's city, and handed to the search activity.
     */
    public static String currentCity = "北京";
    /**
     * Last fix reported by the location client. Because it is static it outlives this fragment, so
     * a later instance starts with it. It is null until the first report, and while null the
     * distance tab falls back to the unsorted order.
     */
    public static BDLocation lastLocation;
    public static final Companion Companion = new Companion();

    public static BDLocation getLastLocation() {
        return lastLocation;
    }

    public static void setLastLocation(BDLocation location) {
        lastLocation = location;
    }

    public static String getCurrentCity() {
        return currentCity;
    }

    public ChargeListAdapter2 chargeAdapter;
    /**
     * applySortMode reads 0 as most, 1 as price and any other value as distance. The tab radios
     * set it; on a new fragment it starts at 0, so the first search result fills the most list.
     */
    public int sortMode;
    /**
     * Full parsed search result. The sort methods reorder this list in place, so its order is
     * whatever the last sort left. The search activity also receives it in that order.
     */
    public List<ChargeBean> allChargers;
    public AlertDialog permissionDialog;
    public PoiSearch poiSearch;
    private LocationClient locationClient;
    public PrivacyChecker privacy;
    public Openable navigator;
    public final String searchKeyword;
    /**
     * These three lists back the tabs. Each is filled only while it is empty, so once filled,
     * later sorts, searches or location reports keep showing the same entries.
     */
    public List<ChargeBean> distanceList;
    public List<ChargeBean> priceList;
    public List<ChargeBean> mostList;
    /**
     * Kotlin's lazy computes the value once and keeps it, including a null result. If it is first
     * read while the fragment has no context, every later read also returns null.
     */
    public final Lazy<SharedPreferences> preferencesLazy$delegate;
    public final Handler uiHandler;

    // -1 means that no theme color is applied
    public int getThemeColor() {
        return -1;
    }

    public final String getSearchUrl() {
        return "https://charger-api.example/charger/search";
    }

    /**
     * Both collaborators may be null. A missing privacy checker counts as refused consent, and a
     * missing navigator makes the close icon do nothing.
     */
    public ChargeMapFragment(PrivacyChecker privacy, Openable navigator) {
        this.privacy = privacy;
        this.navigator = navigator;
        searchKeyword = "充电桩";
        distanceList = new ArrayList<>();
        priceList = new ArrayList<>();
        mostList = new ArrayList<>();
        // default coordinates; the lazy value is never read
        LazyKt.lazy(DefaultLocation.INSTANCE);
        preferencesLazy$delegate = LazyKt.lazy(new Function0<SharedPreferences>() {
            @Override
            public SharedPreferences invoke() {
                Context context = getContext();
                return context == null ? null : context.getSharedPreferences("Template_Maps", 0);
            }
        });
        // Bound to the main looper, so adapter updates and closeLoading run on the main thread
        // whichever thread posts the code.
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                ChargeListAdapter2 adapter;
                // The codes match their senders: 1 from prepareDistanceList, 2 from
                // preparePriceList, 3 from prepareMostList. Every message, even one with an
                // unknown code, still ends in closeLoading.
                if (message != null && message.what == 1) {
                    adapter = chargeAdapter;
                    if (adapter != null) {
                        adapter.setList(distanceList);
                    }
                } else if (message != null && message.what == 2) {
                    adapter = chargeAdapter;
                    if (adapter != null) {
                        adapter.setList(priceList);
                    }
                } else if (message != null && message.what == 3) {
                    adapter = chargeAdapter;
                    if (adapter != null) {
                        adapter.setList(mostList);
                    }
                }
                closeLoading();
            }
        };
    }

    public final void prepareViews() {
    }

    @Override
    public ChargeListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Context context = getContext();
        Context appContext = context == null ? null : context.getApplicationContext();
        // Consent is handed to the map SDK before the layout is inflated. With no privacy checker
        // or no context it is passed as refused, or with a null context.
        SDKInitializer.setAgreePrivacy(appContext, privacy == null ? false : privacy.isAgreed());
        View view = inflater.inflate(LayoutIds.fragment_charge_map, parent, false);
        // Holds the id of the lookup in progress, so after a break it names the first missing view
        // in the exception message.
        int id;
        // Each lookup breaks out of this labelled block as soon as a view is missing. The block
        // returns a binding only when all of them are found.
        missingView:
        {
            id = ViewIds.city_text;
            TextView cityText = view.findViewById(id);
            if (cityText == null) {
                break missingView;
            }
            id = ViewIds.search_layout;
            ConstraintLayout searchLayout = view.findViewById(id);
            if (searchLayout == null) {
                break missingView;
            }
            id = ViewIds.search_edit;
            EditText searchEdit = view.findViewById(id);
            if (searchEdit == null) {
                break missingView;
            }
            id = ViewIds.search_text;
            TextView searchText = view.findViewById(id);
            if (searchText == null) {
                break missingView;
            }
            id = ViewIds.banner_image;
            ImageView bannerImage = view.findViewById(id);
            if (bannerImage == null) {
                break missingView;
            }
            id = ViewIds.knowledge_image;
            ImageView knowledgeImage = view.findViewById(id);
            if (knowledgeImage == null) {
                break missingView;
            }
            id = ViewIds.car_types_image;
            ImageView carTypesImage = view.findViewById(id);
            if (carTypesImage == null) {
                break missingView;
            }
            id = ViewIds.save_layout;
            LinearLayout saveLayout = view.findViewById(id);
            if (saveLayout == null) {
                break missingView;
            }
            id = ViewIds.knowledge_layout;
            LinearLayout knowledgeLayout = view.findViewById(id);
            if (knowledgeLayout == null) {
                break missingView;
            }
            id = ViewIds.car_types_layout;
            LinearLayout carTypesLayout = view.findViewById(id);
            if (carTypesLayout == null) {
                break missingView;
            }
            id = ViewIds.hot_car_layout;
            LinearLayout hotCarLayout = view.findViewById(id);
            if (hotCarLayout == null) {
                break missingView;
            }
            id = ViewIds.header_layout;
            LinearLayout headerLayout = view.findViewById(id);
            if (headerLayout == null) {
                break missingView;
            }
            // The inflated root itself must be a NestedScrollView. Any other root type fails this
            // cast with a ClassCastException, not the missing-view error below.
            NestedScrollView rootView = (NestedScrollView) view;
            id = ViewIds.progress_loading;
            ProgressBar progressLoading = view.findViewById(id);
            if (progressLoading == null) {
                break missingView;
            }
            id = ViewIds.radio_most;
            RadioButton radioMost = view.findViewById(id);
            if (radioMost == null) {
                break missingView;
            }
            id = ViewIds.radio_distance;
            RadioButton radioDistance = view.findViewById(id);
            if (radioDistance == null) {
                break missingView;
            }
            id = ViewIds.radio_price;
            RadioButton radioPrice = view.findViewById(id);
            if (radioPrice == null) {
                break missingView;
            }
            id = ViewIds.radio_group_sort;
            RadioGroup radioGroupSort = view.findViewById(id);
            if (radioGroupSort == null) {
                break missingView;
            }
            id = ViewIds.charge_list;
            RecyclerView chargeList = view.findViewById(id);
            if (chargeList == null) {
                break missingView;
            }
            id = ViewIds.more_layout;
            LinearLayout moreLayout = view.findViewById(id);
            if (moreLayout == null) {
                break missingView;
            }
            id = ViewIds.more_image;
            ImageView moreImage = view.findViewById(id);
            if (moreImage == null) {
                break missingView;
            }
            id = ViewIds.empty_text;
            TextView emptyText = view.findViewById(id);
            if (emptyText == null) {
                break missingView;
            }
            id = ViewIds.tab_layout;
            LinearLayout tabLayout = view.findViewById(id);
            if (tabLayout == null) {
                break missingView;
            }
            id = ViewIds.title_text;
            TextView titleText = view.findViewById(id);
            if (titleText == null) {
                break missingView;
            }
            id = ViewIds.more_text;
            TextView moreText = view.findViewById(id);
            if (moreText == null) {
                break missingView;
            }
            id = ViewIds.distance_indicator;
            View distanceIndicator = view.findViewById(id);
            if (distanceIndicator == null) {
                break missingView;
            }
            id = ViewIds.price_indicator;
            View priceIndicator = view.findViewById(id);
            if (priceIndicator == null) {
                break missingView;
            }
            id = ViewIds.most_indicator;
            View mostIndicator = view.findViewById(id);
            if (mostIndicator == null) {
                break missingView;
            }
            // rootView is passed twice because the binding keeps it both as its root and as the
            // scroll view whose background gets themed. Each view goes to the field its id names.
            return new ChargeListBinding(rootView, emptyText, searchLayout, searchEdit, searchText, bannerImage,
                    knowledgeImage, carTypesImage, tabLayout, moreLayout, hotCarLayout, saveLayout,
                    carTypesLayout, rootView, progressLoading, radioMost, radioDistance, radioPrice, radioGroupSort,
                    chargeList, knowledgeLayout, moreImage, titleText, tabLayout, cityText, moreText, moreLayout,
                    headerLayout, distanceIndicator, priceIndicator, mostIndicator);
        }
        // the layout lacks one of the required views
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindingCreated(ChargeListBinding binding, Bundle savedInstanceState) {
        TextUtils.isEmpty("https://charger-api.example/charger/search");
        // The shared search cache is emptied each time a view is bound, before the first search
        // below runs.
        SearchCache.INSTANCE.clear();
        PoiSearch search = PoiSearch.newInstance();
        this.poiSearch = search;
        // This fragment is the only listener attached here, and each of its result callbacks is
        // empty. Charger data reaches the list only through SearchCache in searchChargers.
        if (search != null) {
            search.setOnGetPoiSearchResultListener(this);
        }

        binding.loadingBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                // Tapping the empty message retries the search, but not while the loading bar is
                // still visible.
                if (!(binding.loadingBar.getVisibility() == View.VISIBLE)) {
                    searchChargers();
                }
            }
        });
        prepareViews();
        applyThemeColor();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        this.chargeAdapter = new ChargeListAdapter2();
        recyclerView.setAdapter(this.chargeAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts the item spacing dimension above every item, including the first one.
                outRect.top = (int) recyclerView.getResources().getDimension(DimenIds.item_spacing);
            }
        });
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Openable currentNavigator = navigator;
                if (currentNavigator != null) {
                    currentNavigator.open();
                }
            }
        });
        // Reset before searchChargers, which replaces it with the last location's city when one is
        // known.
        currentCity = "北京";
        // Runs before the radio listeners are attached, using sortMode as last set (0 on a new
        // fragment). A new fragment's first result therefore fills the most list.
        this.searchChargers();
        // All three radios share onCheckedChanged, which acts on the button's view id, not on
        // which binding field holds it.
        binding.radioFast.setOnCheckedChangeListener(this);
        binding.radioSlow.setOnCheckedChangeListener(this);
        binding.radioAll.setOnCheckedChangeListener(this);
        binding.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Context context = ChargeMapFragment.this.getContext();
                if (context != null) {
                    // Hands over the full list in its current in-place order, together with the
                    // shared city, the sort mode and the last location.
                    MapUtilsKt.startSearchActivity(context, allChargers, currentCity, sortMode,
                            "https://charger-api.example/charger/search", lastLocation);
                }
            }
        });
        binding.distanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Context context = ChargeMapFragment.this.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, ChargeSaveActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        binding.sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Context context = ChargeMapFragment.this.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, ChargeKnowledgeActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        binding.priceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Context context = ChargeMapFragment.this.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, NewEnergyCarTypesActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        binding.typeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                Context context = ChargeMapFragment.this.getContext();
                if (context != null) {
                    Intent intent = new Intent(context, HotCarRankActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    public final void applyThemeColor() {
        // Does nothing once the view is gone. Any error thrown while theming is swallowed below.
        if (getBindingOptional().isPresent()) {
            try {
                int color = this.getThemeColor();
                if (color != -1) {
                    Drawable background = ((ChargeListBinding) getBindingOptional().get()).headerLayout.getBackground();
                    GradientDrawable headerDrawable;
                    if (background instanceof GradientDrawable) {
                        headerDrawable = (GradientDrawable) background;
                    } else {
                        headerDrawable = null;
                    }

                    background = ((ChargeListBinding) getBindingOptional().get()).itemLayout.getBackground();
                    ColorDrawable itemDrawable;
                    if (background instanceof ColorDrawable) {
                        itemDrawable = (ColorDrawable) background;
                    } else {
                        itemDrawable = null;
                    }

                    background = ((ChargeListBinding) getBindingOptional().get()).rootScrollView.getBackground();
                    GradientDrawable rootDrawable = null;
                    if (background instanceof GradientDrawable) {
                        rootDrawable = (GradientDrawable) background;
                    }

                    if (itemDrawable != null) {
                        // The item background gets the theme color at 70% opacity, while the
                        // header and scroll view backgrounds get it in full. Backgrounds of other
                        // drawable types are left as they are.
                        itemDrawable.setColor(MapUtils.applyAlpha(0.7F, color));
                    }

                    if (headerDrawable != null) {
                        headerDrawable.setColor(color);
                    }

                    if (rootDrawable != null) {
                        rootDrawable.setColor(color);
                    }
                }
            } catch (Throwable ignored) {
                // theming failures are ignored
            }
        }
    }

    public final void checkPrivacyAndLocate() {
        // Without preferences (see the lazy field) the flag reads as false and can never be saved,
        // so the dialog appears on every distance tap.
        SharedPreferences preferences = this.getChargePreferences();
        // isShown records that the consent dialog has already been offered once. After that the
        // dialog is not shown again, and only the granted state of coarse location decides.
        boolean shown = preferences != null && preferences.getBoolean("isShown", false);
        if (shown) {
            if (XXPermissions.isGranted(this.getContext(), "android.permission.ACCESS_COARSE_LOCATION")) {
                this.initLocationOption();
            } else {
                this.showAuthFailedToast();
            }
            return;
        }
        Activity activity = this.getActivity();
        if (activity != null) {
            if (activity == null) {
                return;
            }

            // The dialog is built only for a live activity. If the activity is finishing or
            // destroyed, nothing happens, not even a toast.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                try {
                    // Not cancelable, so the user has to choose. Agreeing starts the permission
                    // request, and refusing shows the auth-failed toast.
                    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("提示")
                            .setMessage("获取充电桩信息需要您授予定位权限，否则无法正常使用该功能！")
                            .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    ChargeMapFragment.this.requestLocationPermission();
                                    ChargeMapFragment.this.dismissPermissionDialog();
                                }
                            }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    ChargeMapFragment.this.dismissPermissionDialog();
                                    ChargeMapFragment.this.showAuthFailedToast();
                                }
                            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {
                                    ChargeMapFragment.this.dismissPermissionDialog();
                                }
                            }).setCancelable(false).create();
                    this.permissionDialog = dialog;
                    if (dialog != null) {
                        dialog.show();
                    }

                    // The flag is saved as soon as the dialog is shown, before the user answers,
                    // so a dialog left unanswered still counts as shown.
                    SharedPreferences shownPreferences = this.getChargePreferences();
                    SharedPreferences.Editor editor;
                    if (shownPreferences != null && (editor = shownPreferences.edit()) != null) {
                        SharedPreferences.Editor shownEditor = editor.putBoolean("isShown", true);
                        if (shownEditor != null) {
                            shownEditor.apply();
                        }
                    }
                } catch (Throwable ignored) {
                    // the dialog is shown on a best-effort basis
                }
            }
        }
    }

    public final void initLocationOption() {
        Throwable failure = null;
        try {
            // With no context it returns before starting anything. Since nothing was thrown, no
            // toast is shown either.
            if (this.getContext() == null) {
                return;
            }

            // Consent is set before the client below is constructed; with no checker it counts as
            // refused.
            LocationClient.setAgreePrivacy(this.privacy == null ? false : this.privacy.isAgreed());
            // A new client is started each time this runs; the one before it is stopped.
            if (this.locationClient != null) {
                this.locationClient.stop();
            }
            LocationClient locationClient = new LocationClient(this.getContext());
            this.locationClient = locationClient;
            LocationClientOption option = new LocationClientOption();
            // Every location report, not only the first, updates the shared lastLocation,
            // recomputes all distances and reapplies the current sort mode.
            locationClient.registerLocationListener(new SuccessLocationListener(new Function1<BDLocation, Unit>() {
                @Override
                public Unit invoke(BDLocation location) {
                    lastLocation = location;
                    calculateDistances();
                    applySortMode();
                    return Unit.INSTANCE;
                }
            }));
            option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            option.setIsNeedAddress(true);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedLocationDescribe(true);
            locationClient.setLocOption(option);
            locationClient.start();
        } catch (Throwable e) {
            failure = e;
        }

        // Any failure while stopping the old client or creating and starting the new one ends in
        // the locate-failed toast.
        if (failure != null) {
            this.showLocateFailedToast();
        }
    }

    public final void requestLocationPermission() {
        XXPermissions request = XXPermissions.with(this);
        request.permission("android.permission.ACCESS_COARSE_LOCATION");
        // A denial shows the auth-failed toast; a grant starts a fresh location client.
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> deniedList, boolean never) {
                OnPermissionCallback.super.onDenied(deniedList, never);
                ChargeMapFragment.this.showAuthFailedToast();
            }

            @Override
            public void onGranted(List<String> grantedList, boolean all) {
                ChargeMapFragment.this.initLocationOption();
            }
        });
    }

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult result) {
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }

    public final void searchChargers() {
        this.prepareViews();
        // Returns early when no view is bound, so no search runs for a fragment without a view.
        if (!getBindingOptional().isPresent()) {
            return;
        }

        BDLocation location = lastLocation;
        String city;
        // Falls back to the default city when there is no fix yet or the fix carries no city.
        if (location == null || (city = location.getCity()) == null) {
            city = "北京";
        }
        currentCity = city;
        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(searchKeyword)) {
            SearchCache instance = SearchCache.INSTANCE;
            String searchUrl = this.getSearchUrl();
            // The callback replaces allChargers with the parsed array. Distances are filled before
            // applySortMode so a distance sort can use them, and the loading bar is hidden last.
            instance.loadSearch(searchUrl, currentCity, new Function1<JSONArray, Unit>() {
                @Override
                public Unit invoke(JSONArray jSONArray) {
                    Gson gson = new Gson();
                    // An empty array gives an empty list, which closeLoading reports as a load
                    // failure with a tap-to-retry message.
                    allChargers = gson.fromJson(jSONArray.toString(), new ChargeListTypeToken().getType());
                    calculateDistances();
                    applySortMode();
                    closeLoading();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        PoiSearch search = this.poiSearch;
        if (search != null) {
            search.destroy();
        }
        // The location client is stopped and dropped, so the next initLocationOption starts a
        // fresh one.
        if (this.locationClient != null) {
            this.locationClient.stop();
            this.locationClient = null;
        }
    }

    public final void prepareDistanceList() {
        // Without a fix it shows the locate-failed toast on the UI thread. If the list is still
        // empty, it takes the first three chargers in their current order, not sorted by distance.
        if (lastLocation == null) {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showLocateFailedToast();
                    }
                });
            }

            if (this.distanceList == null || this.distanceList.isEmpty()) {
                List<ChargeBean> chargers = this.allChargers;
                if (chargers != null) {
                    for (int i = 0; i < 3 && i < chargers.size(); i++) {
                        this.distanceList.add(chargers.get(i));
                    }
                }

                // On this path the message is posted only when the list was empty. With a fix, the
                // message below is posted every time.
                this.uiHandler.sendEmptyMessage(1);
            }
            return;
        }

        if (this.distanceList == null || this.distanceList.isEmpty()) {
            List<ChargeBean> chargers = this.allChargers;
            if (chargers != null) {
                // Sorts allChargers itself in place, so the other tabs and the search activity
                // later see this distance order.
                Collections.sort(chargers, new Comparator<ChargeBean>() {
                    @Override
                    public int compare(ChargeBean o1, ChargeBean o2) {
                        Integer first = o1.getDistance();
                        Integer second = o2.getDistance();
                        // Equal distances compare as equal; chargers with no distance go last.
                        if (first == null || second == null) {
                            return first == null ? (second == null ? 0 : 1) : -1;
                        }
                        return Integer.compare(first, second);
                    }
                });

                // Takes at most three; with fewer chargers the list is shorter, and an empty
                // result leaves it empty.
                for (int i = 0; i < 3 && i < chargers.size(); i++) {
                    this.distanceList.add(chargers.get(i));
                }
            }
        }

        this.uiHandler.sendEmptyMessage(1);
    }

    public final void prepareMostList() {
        if (this.mostList == null || this.mostList.isEmpty()) {
            List<ChargeBean> chargeBeans = this.allChargers;
            if (chargeBeans != null) {
                Collections.sort(chargeBeans, new Comparator<ChargeBean>() {
                    @Override
                    public int compare(ChargeBean o1, ChargeBean o2) {
                        // Orders by quantity from high to low. Quantities 4 and 10 give 10 - 4 =
                        // 6, which places the charger with 4 after the one with 10.
                        return o2.getQuantity() - o1.getQuantity();
                    }
                });

                for (int i = 0; i < 3 && i < chargeBeans.size(); i++) {
                    this.mostList.add(chargeBeans.get(i));
                }
            }
        }

        this.uiHandler.sendEmptyMessage(3);
    }

    public final void preparePriceList() {
        if (priceList == null || priceList.isEmpty()) {
            List<ChargeBean> chargers = allChargers;
            if (chargers != null) {
                Collections.sort(chargers, new Comparator<ChargeBean>() {
                    @Override
                    public int compare(ChargeBean o1, ChargeBean o2) {
                        double price1 = PriceTextUtils.INSTANCE.parseChargeFee(o1.getElectricizePrice());

                        double price2 = PriceTextUtils.INSTANCE.parseChargeFee(o2.getElectricizePrice());
                        // Chargers with a zero price go last; the rest sort from lowest to
                        // highest price.
                        boolean noPrice1 = price1 == 0.0;
                        boolean noPrice2 = price2 == 0.0;
                        if (noPrice1 || noPrice2) {
                            return Boolean.compare(noPrice1, noPrice2);
                        }
                        return Double.compare(price1, price2);
                    }
                });
                // Unlike the other two lists, this one is replaced by a new list instead of being
                // appended to.
                priceList = pickTopChargers(chargers);
            }
        }

        uiHandler.sendEmptyMessage(2);
    }

    // up to three chargers with a price, filled up with unpriced ones
    public final List<ChargeBean> pickTopChargers(List<ChargeBean> allChargers) {
        List<ChargeBean> squareCharges = new ArrayList<>();
        List<ChargeBean> noSquareChargers = new ArrayList<>();

        // Walks the price-sorted list and stops once three priced chargers are found. Unpriced
        // ones met before that point are kept as fillers.
        for (ChargeBean charge : allChargers) {
            // A parsed fee of zero or below counts as unpriced.
            if (PriceTextUtils.INSTANCE.parseChargeFee(charge.getElectricizePrice()) > 0.0) {
                squareCharges.add(charge);
            } else {
                noSquareChargers.add(charge);
            }

            if (squareCharges.size() >= 3) {
                break;
            }
        }
        if (squareCharges.size() < 3) {
            int i = 0;

            // For fees 0.5, 1.1, 0, 0, the loop collects two priced and two unpriced chargers.
            // missing is then 1, so only the first unpriced charger is appended, giving three
            // entries.
            for (int missing = 3 - squareCharges.size(); i < missing; ++i) {
                if (noSquareChargers.size() > i) {
                    squareCharges.add(noSquareChargers.get(i));
                }
            }
        }
        return squareCharges;
    }

    public final void closeLoading() {
        if (!getBindingOptional().isPresent()) {
            return;
        }

        ((ChargeListBinding) getBindingOptional().get()).loadingBar.setVisibility(View.GONE);
        // Runs after every list update and after each search. A null or empty result shows the
        // retry text instead of hiding it.
        List<ChargeBean> chargers = allChargers;
        if (chargers == null || chargers.isEmpty()) {
            ((ChargeListBinding) getBindingOptional().get()).emptyText.setVisibility(View.VISIBLE);
            ((ChargeListBinding) getBindingOptional().get()).emptyText.setText("数据加载失败，点击刷新");
        } else {
            ((ChargeListBinding) getBindingOptional().get()).emptyText.setVisibility(View.GONE);
        }
    }

    public final SharedPreferences getChargePreferences() {
        return this.preferencesLazy$delegate.getValue();
    }

    public final void dismissPermissionDialog() {
        try {
            AlertDialog dialog = this.permissionDialog;
            // Does nothing when no dialog exists or it is already hidden. Any error while
            // dismissing is swallowed.
            if (dialog != null && dialog.isShowing()) {
                AlertDialog current = this.permissionDialog;
                if (current != null) {
                    current.dismiss();
                }
            }
        } catch (Throwable ignored) {
            // dismissing is best-effort
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Only the newly checked button acts, and the callback from the button losing its check is
        // ignored. All indicators are hidden first so that only the chosen tab's indicator shows.
        if (checked) {
            ChargeListBinding binding = (ChargeListBinding) getBindingOptional().get();
            binding.distanceIndicator.setVisibility(View.INVISIBLE);
            binding.priceIndicator.setVisibility(View.INVISIBLE);
            binding.mostIndicator.setVisibility(View.INVISIBLE);
            Integer id = button != null ? button.getId() : null;
            if (id != null && id == ViewIds.radio_distance) {
                ((ChargeListBinding) getBindingOptional().get()).distanceIndicator.setVisibility(View.VISIBLE);
                ((ChargeListBinding) getBindingOptional().get()).filterLayout.setBackgroundResource(DrawableIds.bg_tab_distance);
                // The distance list is built only when a location report or the next search calls
                // applySortMode. Reports come through the listener after the client starts, and by
                // then sortMode below is already 2.
                checkPrivacyAndLocate();
                this.sortMode = 2;
            } else if (id != null && id == ViewIds.radio_price) {
                ((ChargeListBinding) getBindingOptional().get()).priceIndicator.setVisibility(View.VISIBLE);
                ((ChargeListBinding) getBindingOptional().get()).filterLayout.setBackgroundResource(DrawableIds.bg_tab_price);
                // The price and most lists are built straight away from the current allChargers,
                // before sortMode is updated.
                preparePriceList();
                this.sortMode = 1;
            } else if (id != null && id == ViewIds.radio_most) {
                ((ChargeListBinding) getBindingOptional().get()).mostIndicator.setVisibility(View.VISIBLE);
                ((ChargeListBinding) getBindingOptional().get()).filterLayout.setBackgroundResource(DrawableIds.bg_tab_most);
                prepareMostList();
                this.sortMode = 0;
            }
        }
    }

    public final void calculateDistances() {
        BDLocation location = lastLocation;
        if (location != null) {
            double currentLatitude = location.getLatitude();
            double currentLongitude = location.getLongitude();
            List<ChargeBean> chargers = allChargers;
            if (chargers != null) {
                for (ChargeBean charge : chargers) {
                    // Chargers missing either coordinate keep their previous distance, which is
                    // null unless it was set earlier, so they sort last by distance.
                    if (charge.getLat() != null && charge.getLng() != null) {
                        double destLatitude = charge.getLat();
                        double destLongitude = charge.getLng();
                        // Degrees are turned into radians. The result below is rounded to four
                        // decimals, then truncated by long division, so it is stored in whole
                        // metres. Example: two points 0.001 degrees of latitude apart on one
                        // meridian are about 0.0000175 rad times 6378137, roughly 111.3 m, stored
                        // as 111.
                        double radCurrentLatitude = MapUtilsKt.toRadians(currentLatitude);
                        double radDestLatitude = MapUtilsKt.toRadians(destLatitude);
                        double longitudeDelta = MapUtilsKt.toRadians(currentLongitude) - MapUtilsKt.toRadians(destLongitude);
                        // haversine distance in metres on the earth's equatorial radius
                        charge.setDistance((int) (double) (Math.round(Math.asin(Math.sqrt(Math.pow(Math.sin((radCurrentLatitude - radDestLatitude)
                                / 2.0), 2.0) + Math.cos(radCurrentLatitude) * Math.cos(radDestLatitude) * Math.pow(Math.sin(longitudeDelta / 2.0), 2.0))) * 2.0
                                * 6.378137E06 * 10000.0) / 10000L));
                    }
                }
            }
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
    }

    public final void showLocateFailedToast() {
        ShadowToast.show(Toast.makeText(this.getContext(), "定位失败，无法按距离排序", Toast.LENGTH_SHORT));
    }

    public final void showAuthFailedToast() {
        ShadowToast.show(Toast.makeText(this.getContext(), "授权失败，无法按距离排序", Toast.LENGTH_SHORT));
    }

    public final void applySortMode() {
        // Only 0 and 1 select most and price. Every other value, including 2 from the distance
        // tab, builds the distance list.
        switch (this.sortMode) {
            case 0:
                this.prepareMostList();
                break;
            case 1:
                this.preparePriceList();
                break;
            default:
                this.prepareDistanceList();
        }
    }

    public static final class Companion {
    }

    /**
     * Adapts the location SDK's listener to a Kotlin callback. Null reports are dropped, so the
     * callback only ever receives a location.
     */
    public static final class SuccessLocationListener extends BDAbstractLocationListener {
        public final Function1<BDLocation, Unit> onSuccess;

        public SuccessLocationListener(Function1<? super BDLocation, Unit> onSuccess) {
            // The wildcard type is narrowed by an unchecked cast so that the field can be invoked
            // with a BDLocation.
            this.onSuccess = (Function1<BDLocation, Unit>) onSuccess;
        }

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                this.onSuccess.invoke(bdLocation);
            }
        }
    }
}
