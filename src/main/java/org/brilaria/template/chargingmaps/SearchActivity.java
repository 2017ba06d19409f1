/*
 * Shows a searchable list of charging stations that can be reordered by distance, price or a
 * default order. onCreate puts the list from the launching intent into the adapter, then picks a
 * starting sort from the charge_type extra. Each sort method only posts a message to a main-looper
 * Handler, whose handleMessage records the chosen type in chargeType, reorders chargeBeans and
 * refreshes the adapter. The radio buttons route through onCheckedChanged to the same three sort
 * methods. The search button stores the typed text in city, shows a fixed-size loading dialog and
 * asks SearchCache for results through a ChargeStationsCallback bound to this activity.
 */
package org.brilaria.template.chargingmaps;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.didiglobal.booster.instrument.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brilaria.template.chargingmaps.bean.ChargeBean;

import kotlin.ResultKt;
import kotlin.Unit;
import app.util.ArgChecker;
import kotlin.jvm.internal.TypeIntrinsics;

import app.charge.ChargeListAdapter2;
import app.charge.ChargePriceComparator;
import app.charge.ChargeSorter;
import app.charge.ChargeStationsCallback;
import app.charge.DialogHolder;
import app.charge.DistanceComparator;
import app.charge.TopOffsetDecoration;
import app.charge.LoadingDialogHelper;
import app.charge.PriceTextUtils;
import app.charge.SearchCache;

import app.chargemap.ui.ChargeMapFragment;

import app.res.ids2.LayoutIds;
import app.res.ids2.ViewIds;

/**
 * Implements the check listener itself so a single onCheckedChanged serves all three sort radio
 * buttons.
 */
public final class SearchActivity extends AppCompatActivity
        implements CompoundButton.OnCheckedChangeListener {
    public EditText etSearch;
    public ImageView ivClean;
    public RadioGroup rgMenu;
    public LinearLayout llHistory;
    public LinearLayout llEmpty;

    /**
     * Created with this activity as its context; onSearchClick fills its loadingHolder and dialog
     * fields each time a search starts.
     */
    public final LoadingDialogHelper dialogController = new LoadingDialogHelper(this);

    /**
     * Stations on screen. onCreate replaces it with the intent's list, and the distance and price
     * handler cases sort it in place. It starts empty, so a sort that runs before any data arrives
     * works on an empty list.
     */
    public List<ChargeBean> chargeBeans = new ArrayList<>();
    public ChargeListAdapter2 adapter;

    /**
     * Must run after setContentView, because every findViewById here reads the inflated
     * activity_search layout. The RecyclerView gets a new ChargeListAdapter2 and a top offset
     * decoration, and each sort button reports to this activity.
     */
    public final void initViews() {
        llHistory = (LinearLayout) findViewById(ViewIds.ll_history);
        llEmpty = (LinearLayout) findViewById(ViewIds.ll_empty);
        ivClean = (ImageView) findViewById(ViewIds.iv_clean);
        etSearch = (EditText) findViewById(ViewIds.et_search);

        // Kept so onCreate can check the radio button that matches the starting sort.
        rgMenu = (RadioGroup) findViewById(ViewIds.rg_menu);
        ((RadioButton) findViewById(ViewIds.rb_distance)).setOnCheckedChangeListener(this);
        ((RadioButton) findViewById(ViewIds.rb_price)).setOnCheckedChangeListener(this);
        ((RadioButton) findViewById(ViewIds.rb_default)).setOnCheckedChangeListener(this);

        RecyclerView rvSearch = (RecyclerView) findViewById(ViewIds.rv_search);
        adapter = new ChargeListAdapter2();
        rvSearch.setAdapter(adapter);
        rvSearch.addItemDecoration(new TopOffsetDecoration(rvSearch));

        ((ImageView) findViewById(ViewIds.iv_back)).setOnClickListener(view -> onBackClick(this, view));
        ((TextView) findViewById(ViewIds.tv_show_empty))
                .setOnClickListener(view -> showEmptyLayout(this, view));
        ((TextView) findViewById(ViewIds.tv_confirm))
                .setOnClickListener(view -> onConfirmClick(this, view));
        ((TextView) findViewById(ViewIds.tv_search))
                .setOnClickListener(view -> onSearchClick(this, view));

        if (ivClean != null) {
            ivClean.setOnClickListener(view -> onClearClick(this, view));
        }

        EditText editText = etSearch;
        if (editText != null) {
            // The watcher shows the clear icon while the field holds at least one character and
            // hides it when the field is empty or the text is null.
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    if (charSequence != null && charSequence.length() > 0) {
                        if (ivClean != null) {
                            ivClean.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (ivClean != null) {
                            ivClean.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }
    }

    /**
     * The back arrow acts like the system back key, and no result is set.
     */
    public static final void onBackClick(SearchActivity searchActivity, View view) {
        ArgChecker.requireNotNullParam(searchActivity, "this$0");
        searchActivity.onBackPressed();
    }

    /**
     * Swaps the history panel for the empty panel. Each panel is null-checked, so a layout without
     * one of them still works.
     */
    public static final void showEmptyLayout(SearchActivity searchActivity, View view) {
        ArgChecker.requireNotNullParam(searchActivity, "this$0");
        LinearLayout linearLayout = searchActivity.llHistory;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        LinearLayout linearLayout2 = searchActivity.llEmpty;
        if (linearLayout2 != null) {
            linearLayout2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clearing the text also fires the watcher above, which hides the clear icon again.
     */
    public static final void onClearClick(SearchActivity searchActivity, View view) {
        ArgChecker.requireNotNullParam(searchActivity, "this$0");
        EditText editText = searchActivity.etSearch;
        if (editText != null) {
            editText.setText("");
        }
    }

    /**
     * Result code 1 is set before onBackPressed finishes the activity, so the caller receives it;
     * onBackClick sets no result.
     */
    public static final void onConfirmClick(SearchActivity searchActivity, View view) {
        ArgChecker.requireNotNullParam(searchActivity, "this$0");
        searchActivity.setResult(1);
        searchActivity.onBackPressed();
    }

    /**
     * Reads the field into city and, only when the text is non-empty, shows a loading dialog and
     * starts a search request.
     */
    public static final void onSearchClick(SearchActivity searchActivity, View view) {
        ArgChecker.requireNotNullParam(searchActivity, "this$0");
        EditText editText = searchActivity.etSearch;
        // If etSearch is null, String.valueOf turns the null into the text "null", which is
        // non-empty and still starts a search.
        String valueOf = String.valueOf(editText != null ? editText.getText() : null);
        searchActivity.city = valueOf;
        // Empty text does nothing at all: no dialog is shown and no request is made.
        if (!TextUtils.isEmpty(valueOf)) {
            LoadingDialogHelper loadingDialogHelper = searchActivity.dialogController;
            // The dialog is built here from the helper's context and dialog_loading layout, and it
            // is stored both in loadingHolder and in the helper's dialog field.
            View dialogView = LayoutInflater.from(loadingDialogHelper.context)
                    .inflate(LayoutIds.dialog_loading, null);
            Context dialogContext = loadingDialogHelper.context;
            ArgChecker.requireNotNullParam(dialogContext, "context");
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
            builder.setView(dialogView);
            AlertDialog createdDialog = builder.create();
            ArgChecker.requireNotNullValue(createdDialog, "builder.create()");
            loadingDialogHelper.loadingHolder = new DialogHolder(createdDialog);
            AlertDialog alertDialog = loadingDialogHelper.loadingHolder.dialog;
            loadingDialogHelper.dialog = alertDialog;
            // The window is resized and styled only after show() has been called.
            alertDialog.show();
            WindowManager.LayoutParams attributes = null;
            Window window =
                    loadingDialogHelper.dialog != null ? loadingDialogHelper.dialog.getWindow()
                            : null;
            if (window != null) {
                attributes = window.getAttributes();
            }
            AlertDialog alertDialog2 = loadingDialogHelper.dialog;
            if (alertDialog2 != null) {
                if (!(attributes == null)) {
                    Context context = alertDialog2.getContext();
                    ArgChecker.requireNotNullValue(context, "dialog.context");
                    // Unit 1 is COMPLEX_UNIT_DIP, so 120 dp becomes pixels for the current screen
                    // density; for example, a density of 2.0 gives 240 px. The height below uses
                    // the same conversion.
                    attributes.width = (int) TypedValue.applyDimension(1, (float) 120,
                            context.getResources().getDisplayMetrics());
                }
                if (!(attributes == null)) {
                    Context context2 = alertDialog2.getContext();
                    ArgChecker.requireNotNullValue(context2, "dialog.context");
                    attributes.height = (int) TypedValue.applyDimension(1, (float) 120,
                            context2.getResources().getDisplayMetrics());
                }
                // Not cancelable, so neither back nor an outside touch closes the dialog while the
                // request runs.
                alertDialog2.setCancelable(false);
                Window window2 = alertDialog2.getWindow();
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                Window window3 = alertDialog2.getWindow();
                if (window3 != null) {
                    // Gravity 17 is Gravity.CENTER, which is CENTER_VERTICAL (16) combined with
                    // CENTER_HORIZONTAL (1).
                    window3.setGravity(17);
                }
                Window window4 = alertDialog2.getWindow();
                if (window4 != null) {
                    window4.setBackgroundDrawable(null);
                }
            }
            // city was set from String.valueOf just above, so the not-null check passes. The
            // callback is given the activity so results can reach it.
            SearchCache searchCache = SearchCache.instance;
            String str = searchActivity.city;
            ArgChecker.requireNotNull(str);
            searchCache.loadSearch("https://api.example/charger/search", str,
                    new ChargeStationsCallback(searchActivity));
        }
    }

    /**
     * Initial value, used until onCreate overwrites it from the charge_city extra. getStringExtra
     * returns null when that extra is absent.
     */
    public String city = "北京";

    /**
     * The listener fires for the button that loses the check as well as the one that gains it.
     * Only the call with z true starts a sort, so each switch posts one sort message.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ArgChecker.requireNotNullParam("onCheckedChanged", "msg");
        ArgChecker.requireNotNullParam("default_tag", "tag");
        ArgChecker.requireNotNullParam("onCheckedChanged", "msg");
        if (z) {
            Integer valueOf = compoundButton != null ? Integer.valueOf(compoundButton.getId()) : null;
            if (valueOf != null && valueOf.intValue() == ViewIds.rb_distance) {
                sortByDistance();
            } else if (valueOf != null && valueOf.intValue() == ViewIds.rb_price) {
                sortByElectricity();
            } else if (valueOf != null && valueOf.intValue() == ViewIds.rb_default) {
                sortByDefault();
            }
        }
    }

    /**
     * Sort mode: 0 is default, 1 is price and 2 is distance. onCreate sets it from the intent,
     * defaulting to 0, and each handler case rewrites it when its sort runs.
     */
    public int chargeType = 2;

    @Override
    public void onCreate(Bundle bundle) {
        Object obj;
        int i;
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_search);
        initViews();
        // asMutableList throws if the extra is not a List. The catch stores the failure, and
        // chargeBeans keeps its initial empty list because it is assigned only after the cast
        // succeeds.
        Serializable serializableExtra = getIntent().getSerializableExtra("charge_list");
        if (serializableExtra != null) {
            try {
                List list = TypeIntrinsics.asMutableList(serializableExtra);
                this.chargeBeans = list;
                // An empty incoming list gives the adapter a fresh empty list instead of the
                // shared one.
                if (list == null || list.isEmpty()) {
                    if (adapter != null) {
                        adapter.setData$com_github_CymChad_brvah(new ArrayList<>());
                    }
                } else if (adapter != null) {
                    adapter.setData$com_github_CymChad_brvah(this.chargeBeans);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
        }
        // Without the extra this is 0, which selects the default sort further down.
        this.chargeType = getIntent().getIntExtra("charge_type", 0);
        this.city = getIntent().getStringExtra("charge_city");
        if (ChargeMapFragment.Companion == null) {
            throw null;
        }
        // Only warns with a toast and continues. The distance handler case shows the same toast
        // again when it runs.
        if (ChargeMapFragment.getLastLocation() == null) {
            ShadowToast.show(Toast.makeText(this, "定位失败，无法按距离排序", 0));
        }
        ArgChecker.requireNotNullParam("https://api.example/charger/search", "msg");
        ArgChecker.requireNotNullParam("default_tag", "tag");
        ArgChecker.requireNotNullParam("https://api.example/charger/search", "msg");
        TextUtils.isEmpty("https://api.example/charger/search");
        if (!TextUtils.isEmpty(this.city)) {
            EditText editText = etSearch;
            if (editText != null) {
                editText.setText(this.city);
            }
            if (llHistory != null) {
                llHistory.getVisibility();
            }
            if (llEmpty != null) {
                llEmpty.getVisibility();
            }
        } else {
            if (llHistory != null) {
                llHistory.getVisibility();
            }
            if (llEmpty != null) {
                llEmpty.getVisibility();
            }
        }
        // Maps the type to a sort and its button. For example, charge_type 1 calls
        // sortByElectricity, which posts message 2, and then checks rb_price. Any value other than
        // 0, 1 or 2 leaves the intent's order and checks no button.
        int i2 = this.chargeType;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    return;
                }
                sortByDistance();
                if (rgMenu == null) {
                    return;
                }
                i = ViewIds.rb_distance;
            } else {
                sortByElectricity();
                if (rgMenu == null) {
                    return;
                }
                i = ViewIds.rb_price;
            }
        } else {
            sortByDefault();
            if (rgMenu == null) {
                return;
            }
            i = ViewIds.rb_default;
        }
        // The sort was only posted, so it runs on the main looper after onCreate returns, once
        // views and chargeBeans are in place.
        rgMenu.check(i);
    }

    /**
     * Message codes shared with the handler are 1 for distance, 2 for price and 3 for default.
     */
    public final void sortByElectricity() {
        this.handler.sendEmptyMessage(2);
    }

    public final void sortByDefault() {
        this.handler.sendEmptyMessage(3);
    }

    public final void sortByDistance() {
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Assigned in the constructor. Posting messages defers every sort to a later main-looper turn
     * instead of running it inside the caller.
     */
    public final Handler handler;

    public SearchActivity() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                Integer valueOf =
                        msg != null ? Integer.valueOf(msg.what) : null;
                // Dispatches on msg.what; a null message or any unknown code is ignored.
                if (valueOf == null || valueOf.intValue() != 1) {
                    if (valueOf == null || valueOf.intValue() != 2) {
                        if (valueOf == null || valueOf.intValue() != 3) {
                            return;
                        }
                        // Default order comes from ChargeSorter.sortByQuantity. Its result goes to
                        // the adapter, and chargeBeans is not reassigned.
                        SearchActivity.this.chargeType = 0;
                        SearchActivity searchActivity = SearchActivity.this;
                        if (searchActivity.adapter == null) {
                            return;
                        }
                        searchActivity.adapter.setData$com_github_CymChad_brvah(ChargeSorter.instance.sortByQuantity(
                                searchActivity.chargeBeans));
                        searchActivity.adapter.notifyDataSetChanged();
                        return;
                    }
                    SearchActivity.this.chargeType = 1;
                    SearchActivity searchActivity2 = SearchActivity.this;
                    if (searchActivity2.adapter == null) {
                        return;
                    }
                    List list = searchActivity2.chargeBeans;

                    // A null chargeBeans gives the adapter an empty list.
                    if (list == null) {
                        list = new ArrayList();
                    } else {
                        // The comparator sort is followed by a stable split on the parsed fee, so
                        // each group keeps its sorted order. If the comparator yields A (fee 0), B
                        // (0.8), C (1.2), the adapter shows B, C, A.
                        Collections.sort(list, new ChargePriceComparator());
                        // stations with a known price first, the rest after them
                        ArrayList arrayList2 = new ArrayList();
                        ArrayList arrayList3 = new ArrayList();

                        for (Object obj : list) {
                            if (PriceTextUtils.instance.parseChargeFee(((ChargeBean) obj).getElectricizePrice()) > 0.0d) {
                                arrayList2.add(obj);
                            } else {
                                arrayList3.add(obj);
                            }
                        }
                        arrayList2.addAll(arrayList3);
                        list = arrayList2;
                    }

                    // The adapter gets the split copy, while chargeBeans stays only
                    // comparator-sorted.
                    searchActivity2.adapter.setData$com_github_CymChad_brvah(list);
                    searchActivity2.adapter.notifyDataSetChanged();
                } else {
                    SearchActivity.this.chargeType = 2;
                    SearchActivity searchActivity3 = SearchActivity.this;
                    if (searchActivity3.adapter == null) {
                        return;
                    }
                    if (ChargeMapFragment.Companion == null) {
                        throw null;
                    }
                    if (ChargeMapFragment.getLastLocation() == null) {
                        ShadowToast.show(Toast.makeText(searchActivity3, "定位失败，无法按距离排序", 0));
                    }
                    List list2 = searchActivity3.chargeBeans;
                    // Unlike the price case, a null list fails this check instead of being
                    // replaced with an empty one.
                    ArgChecker.requireNotNullParam(list2, "mChargeMapsBeanList");
                    // Sorts in place even when no location is known; the toast above is only a
                    // warning.
                    Collections.sort(list2, new DistanceComparator());
                    searchActivity3.adapter.setData$com_github_CymChad_brvah(list2);
                    searchActivity3.adapter.notifyDataSetChanged();
                }
            }
        };
    }
}
