/*
 * Shows charging stations for a city as map markers and as a two-column list, and opens a
 * station's detail screen when its marker is tapped. On each resume where refresh is allowed, it
 * either loads the city set in pendingCity or runs the startup path: a one-time dialog or a
 * permission check, then a location fix whose city drives the search, with a default city name as
 * the fallback. requestChargeStations clears the map, loads through SearchCache, parses with Gson,
 * fills distances from the last fix and adds markers. Sorting is posted to a main-looper handler,
 * which reorders the list and refreshes the adapter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chargemap.ui;

import android.annotation.SuppressLint
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.brilaria.template.chargingmaps.SelectCityActivity;
import org.brilaria.template.chargingmaps.SideChargeInfoActivity;
import org.brilaria.template.chargingmaps.bean.ChargeBean;

import app.charge.ChargeInfoAdapter;
import app.charge.ChargePriceComparator;
import app.charge.DistanceComparator;
import app.charge.MapPanelBinding;
import app.charge.calculateDistance
import app.charge.getScreenWidth
import app.charge.PriceTextUtils;
import app.charge.SearchCache;

import app.res.ids2.AttrIds;
import app.res.ids2.ColorIds;
import app.res.ids2.DrawableIds;
import app.res.ids2.ViewIds;

import app.ui.base.BaseBindingFragment;

import kotlin.random.Random

/**
 * privacyConfig decides whether the privacy agreement is passed as true, both when the SDK is
 * initialized and each time location starts; a null config counts as not agreed.
 */
class ChargingMapFragment(private var privacyConfig: Checkable? = null) :
    BaseBindingFragment<MapPanelBinding>(),
    RadioGroup.OnCheckedChangeListener, OnGetPoiSearchResultListener,
    OnGetSuggestionResultListener, BaiduMap.OnMapClickListener,
    BaiduMap.OnMarkerClickListener {

    companion object {
        /**
         * Starts true, so the first resume loads data. A title click sets it true before opening
         * the city picker, and a marker click sets it false before opening a detail screen, so
         * returning from details keeps the current results.
         */
        var shouldRefresh: Boolean = true
        /**
         * A non-empty value makes onResume search that city instead of running the permission and
         * location path.
         */
        var pendingCity: String = ""

        /** The last fix, shared with the other map screens (ChargeMapFragment.lastLocation). */
        var currentLocation: BDLocation?
            get() = ChargeMapFragment.lastLocation
            set(value) { ChargeMapFragment.lastLocation = value }
    }

    /**
     * Search key for requestChargeStations; it is reset to this default name whenever location is
     * declined or unavailable, or a fix carries no city.
     */
    private var cityName = "北京"

    /**
     * Replaced by each parsed response and emptied by clearMap; both the sort handler and the
     * marker loop read it.
     */
    private var chargeBeans: ArrayList<ChargeBean> = ArrayList()
    /**
     * Measured in setupViews and used by the expand and collapse toggle to size the content panel.
     */
    private var panelWidth: Int = 0
    private var screenHeight: Int = 0
    private var sortMode = 0
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var poiSearch: PoiSearch? = null
    private var locationClient: LocationClient? = null
    private var baiduMap: BaiduMap? = null
    private var dialog: AlertDialog? = null
    private var adapter: ChargeInfoAdapter? = null


    /**
     * Built once, on the first getDefaultLatLng call; index 0 is the latitude and index 1 the
     * longitude.
     */
    private val defaultLatLngLazy = lazy(DefaultLatLngProvider.INSTANCE)
    /**
     * Bound to the main looper, so the adapter and views are touched on the main thread whichever
     * thread posts the message; what 1 sorts by distance, and what 2 sorts by price with unpriced
     * stations last.
     */
    private val uiHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {
                1 -> {
                    sortMode = 2
                    val result = adapter ?: return
                    // A reply that lands after the view is gone has nothing to show.
                    if (binding.isPresent.not()) return
                    // The list is still sorted and shown without a fix; the toast only warns,
                    // because distances are filled in only when currentLocation exists.
                    if (currentLocation == null) {
                        Toast.makeText(requireContext(), "定位失败，无法按距离排序", Toast.LENGTH_SHORT).show()
                    }

                    val beans = chargeBeans
                    Collections.sort(beans, DistanceComparator())

                    result.setList(beans)
                    result.notifyDataSetChanged()
                    // INVISIBLE rather than GONE keeps the panel's space in the layout when there
                    // are no stations.
                    binding.get().contentLayout.visibility =
                        if (chargeBeans.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                }

                2 -> {
                    sortMode = 1
                    val result = adapter ?: return
                    if (binding.isPresent.not()) return
                    val beans = chargeBeans
                    val sorted = if (beans != null) {
                        // After the comparator sort, priced stations keep their relative order and
                        // every station whose parsed fee is zero or below follows them; for
                        // example, comparator order [0, 0.8, 1.5] becomes [0.8, 1.5, 0].
                        Collections.sort(beans, ChargePriceComparator())
                        val withPrice = ArrayList<ChargeBean>()
                        val withoutPrice = ArrayList<ChargeBean>()

                        for (bean in beans) {
                            if (PriceTextUtils.INSTANCE.parseChargeFee(bean.electricizePrice) > 0.0) {
                                withPrice.add(bean)
                            } else {
                                withoutPrice.add(bean)
                            }
                        }

                        withPrice.addAll(withoutPrice)
                        withPrice
                    } else {
                        ArrayList()
                    }

                    // The adapter gets the new partitioned list, while chargeBeans itself keeps
                    // only the comparator order.
                    result.setList(sorted)
                    result.notifyDataSetChanged()
                    binding.get().contentLayout.visibility =
                        if (chargeBeans.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                }

                else -> return
            }

        }
    }

    /**
     * Holds the isShown flag that limits the permission dialog to its first showing.
     */
    private val preferences by lazy {
        context?.getSharedPreferences("Template_Maps", Context.MODE_PRIVATE)
    }



    /** The binding while the view exists (BaseBindingFragment.getBindingOptional). */
    private val binding get() = bindingOptional

    /**
     * Writes debug log lines under the ChargingMapFragment tag.
     */
    private fun implicitCoroutineScope(message: String) = Log.d("ChargingMapFragment", message)

    /**
     * Failures from dismiss are swallowed, so a dialog whose window is already gone doesn't throw
     * from a button callback.
     */
    private fun dismissDialog() {
        val d = this.dialog
        runCatching {
            if (d != null && d.isShowing) {
                d.dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MapPanelBinding {
        // The privacy flag is set before initialize. A BaiduMapSDKException from initialize is
        // swallowed, so the layout still inflates.
        SDKInitializer.setAgreePrivacy(context?.applicationContext, privacyConfig?.isAvailable() == true)
        try {
            SDKInitializer.initialize(context?.applicationContext)
        } catch (_: BaiduMapSDKException) {
        }
        return MapPanelBinding.inflate(inflater)
    }

    /**
     * The first read happens in addMarker, after createBinding has initialized the SDK, and the
     * same descriptor is then reused for every marker.
     */
    private val markerIconLazy = lazy(ChargeMarkerIcon.INSTANCE)

    init {
        lazy(ChargeMarkerIconAlt.INSTANCE)
    }

    private val chargeIcon: BitmapDescriptor
        get() = markerIconLazy.value as BitmapDescriptor

    private val serverUrl: String
        get() = "https://feedback-api.example/charger/search"

    /**
     * While the isShown preference is unset, shows a non-cancelable dialog: confirming requests
     * location permission, and declining loads the default city. The flag is saved right after the
     * dialog is shown, so later calls skip it. Those later calls start location if coarse location
     * is granted, and otherwise load the default city.
     */
    private fun showPrivacyDialogIfNeeded() {
        val shown = preferences?.getBoolean("isShown", false) ?: false
        if (!shown) {
            val act = activity
            // A finishing or destroyed activity can't host a dialog, so nothing is shown and the
            // flag stays unset.
            if (act != null && act.isFinishing.not() && act.isDestroyed.not()) {
                kotlin.runCatching {
                    val dlg = AlertDialog.Builder(act).run {
                        setTitle("提示")
                        setMessage("获取充电桩信息需要您授予定位权限，否则无法正常使用该功能！")
                        setPositiveButton("确定") { _, _ ->
                            requestLocationPermission()
                            dismissDialog()
                        }

                        setNegativeButton("取消") { _, _ ->
                            dismissDialog()
                            // Declining searches the default city name instead of waiting for a
                            // location fix, and only while the view exists.
                            if (binding.isPresent) {
                                cityName = "北京"
                                requestChargeStations()
                            }
                        }

                        setOnCancelListener {
                            dismissDialog()
                        }

                        setCancelable(false)
                        create()
                    }.also { this.dialog = it }

                    dlg.show()

                    preferences?.edit()?.putBoolean("isShown", true)?.apply()
                }
            }
        } else {
            val granted = XXPermissions.isGranted(
                context,
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            if (granted) {
                startLocation()
                return
            }

            if (binding.isPresent) {
                cityName = "北京"
                requestChargeStations()
            }
        }

    }

    /**
     * Runs after setupViews has built the panel. It empties the shared SearchCache for the new
     * view, creates the POI search that onDestroyView releases, then configures the map.
     */
    override fun onBindingCreated(binding : MapPanelBinding, savedInstanceState: Bundle?) {
        setupViews(binding)

        val endpoint = serverUrl
        if (TextUtils.isEmpty(endpoint)){}

        SearchCache.instance.clear()
        poiSearch = PoiSearch.newInstance()
        poiSearch?.setOnGetPoiSearchResultListener(this)

       setupMap()

    }

    private fun setupMap() {
        if (binding.isPresent.not()) return

        // Pads the map's usable area by 30 on the left, 0 on top, 30 on the right and 20 at the
        // bottom.
        this.baiduMap = binding.get().mapView.map?.also {
            it.setViewPadding(30, 0, 30, 20)
        }
        binding.get().mapView.showZoomControls(true)

        // The map opens on the default point at zoom 13 until the first loaded station recenters
        // it.
        val defaultLatLng = getDefaultLatLng()
        val center = MapStatusUpdateFactory.newLatLngZoom(
            LatLng(defaultLatLng[0], defaultLatLng[1]),
            13f
        )

        baiduMap?.setMapStatus(center)
        baiduMap?.setOnMarkerClickListener(this)
    }

    private fun getDefaultLatLng(): DoubleArray {
        return defaultLatLngLazy.value
    }
    private fun setupViews(binding : MapPanelBinding) {
        with(binding) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_baidu_arrow, 0)
            radioGroup.setOnCheckedChangeListener(this@ChargingMapFragment)
            // Toggles between an expanded panel and a collapsed one. Expanded hides the bottom bar
            // and title and sets the height to 80% of screenHeight, so 2000 px gives 1600.
            // Collapsed is 200 dp tall, which is 600 px at density 3. Both use panelWidth, which
            // is measured below before any click can arrive.
            backButton.setOnClickListener { it ->
                with(binding) {
                             // 切换选中状态
                                backButton.isSelected = !backButton.isSelected

                                if (backButton.isSelected) {
                                    // 选中状态：展开面板
                                    bottomLayout.visibility = View.GONE
                                    titleView.visibility = View.GONE

                                    layoutParams = contentLayout.getLayoutParams()

                                    layoutParams?.apply {
                                        width = panelWidth // 宽度为屏幕宽度

                                        height = (screenHeight * 0.8).toInt() // 高度为屏幕高度的80%
                                    }


                                } else {
                                    // 未选中状态：折叠面板
                                    bottomLayout.visibility = View.VISIBLE
                                    titleView.visibility = View.VISIBLE

                                    layoutParams = contentLayout.getLayoutParams()

                                    layoutParams?.apply {
                                        width = panelWidth // 宽度为屏幕宽度

                                           var  context =  this@ChargingMapFragment.requireContext()
                                            height = TypedValue.applyDimension(
                                                TypedValue.COMPLEX_UNIT_DIP,
                                                200f, // 固定高度
                                                context.resources.displayMetrics
                                            ).toInt()

                                    }

                                }

                                // 应用布局参数
                                contentLayout.setLayoutParams(layoutParams)

                }
            }

            val subtitles = resources.getStringArray(AttrIds.map_subtitles)
            // The subtitle array must be non-empty, because nextInt with a bound of zero throws.
            subtitleView.text = subtitles[Random.Default.nextInt(subtitles.size)]

            // The adapter is stored on the fragment so the sort handler can refresh it.
            with(
                ChargeInfoAdapter().also { adapter ->
                    this@ChargingMapFragment.adapter = adapter
                }) {
                chargeList.adapter = this
            }

            chargeList.setLayoutManager(GridLayoutManager(requireContext(), 2))
            // Setting shouldRefresh before opening the city picker makes the next onResume reload,
            // using pendingCity if one was set.
            titleView.setOnClickListener { it ->
                shouldRefresh = true
                SelectCityActivity.Companion.start(requireActivity())
            }

            // screenHeight comes from the default display's metrics, while panelWidth comes from
            // the getScreenWidth extension.
            val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val defaultDisplay = windowManager.getDefaultDisplay()
            val outMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(outMetrics)
            screenHeight = outMetrics.heightPixels
            panelWidth = requireContext().getScreenWidth()


            return@with Unit
        }
    }

    /**
     * Replaces any earlier client, stopping it first so only one keeps delivering fixes. A failure
     * anywhere in setup falls back to loading the current cityName. A missing context returns
     * without loading anything, because that return is not a failure.
     */
    @SuppressLint("MissingPermission")
    private fun startLocation() {
        runCatching {
            if(context==null){
                return@runCatching
            }
            LocationClient.setAgreePrivacy(privacyConfig?.isAvailable() == true)
            locationClient?.stop()
            locationClient = LocationClient(context).also {
                // Each fix sets cityName, falling back to the default when the fix has no city.
                // Only while the view exists is the fix stored in currentLocation and a search
                // started.
                it.registerLocationListener(
                    LocationCallbackListener(onSuccess = { location ->
                        cityName = location?.city ?: "北京"
                        if (location != null && binding.isPresent) {
                            implicitCoroutineScope("location：定位成功！！！！！！！！！！！")
                            currentLocation = location
                            requestChargeStations()
                        }
                    })
                )
                val option = LocationClientOption().apply {
                    setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
                    // Address details are requested so that fixes can carry the city name used for
                    // the search.
                    setIsNeedAddress(true)
                    setIsNeedLocationDescribe(true)
                    setIsNeedLocationDescribe(true)
                }

                it.setLocOption(option)
                it.start()
            }

        }.onFailure { requestChargeStations() }
    }

    /**
     * Does nothing when the view is gone or cityName is empty. Otherwise the map and list are
     * cleared first, so markers from the previous city don't mix with the new results.
     */
    private fun requestChargeStations() {
        if (binding.isPresent.not()) {
            return
        }

        if (cityName.isEmpty()) {
            return
        }

        clearMap()
        // The callback parses the array, queues a distance sort, fills distances from
        // currentLocation and then adds markers.
        SearchCache.instance.loadSearch(serverUrl, cityName, object : (JSONArray) -> Unit {
            override fun invoke(jSONArray: JSONArray) {
                handleResponse(jSONArray)
            }

            fun handleResponse(jSONArray: JSONArray) {
                try {
                    var str1 = jSONArray.toString()
                    implicitCoroutineScope(str1);
                    val gson = Gson()
                    val s = jSONArray.toString()
                    // If parsing throws, the exception is swallowed and chargeBeans stays the list
                    // that clearMap emptied, so no markers are added.
                    chargeBeans = gson.fromJson<ArrayList<ChargeBean>>(
                        s,
                        object : TypeToken<List<ChargeBean>>() {}.type // 获得包含实例化ChargeBean类型的ArrayList集合
                    );

                    // Only posts a message to uiHandler; the sort runs when the main looper
                    // handles it.
                    sortByDistance()

                    // Without a fix, distance stays unset on every bean. Stations missing either
                    // coordinate are skipped here too.
                    currentLocation?.let { location ->
                        val latitude = location.latitude
                        val longitude = location.longitude

                        // 计算每个充电站的距离并存储到 distance 字段中
                        for (bean in chargeBeans) {
                            if (bean.lat != null && bean.lng != null) {
                                val stationLat = bean.lat
                                val stationLng = bean.lng
                                val distance = calculateDistance(
                                    latitude,
                                    longitude,
                                    stationLat,
                                    stationLng
                                )
                                // toInt truncates, so a calculateDistance result of 1234.9 is
                                // stored as 1234.
                                bean.distance = distance.toInt()
                            }
                        }
                    }

                    var num = chargeBeans.size
                    var thisNumberIs = num?.toString() ?: "this number is null"
                    implicitCoroutineScope(thisNumberIs)


                } catch (e: Exception) {
                }
                // i counts from 1 and index is i - 1, so a list of 3 visits indexes 0, 1 and 2 and
                // stops once i reaches 3.
                if (chargeBeans.size > 0) { // 遍历ArrayList<ChargeBean>集合
                    var i = 0
                    var tempNum = chargeBeans.size
                    while (true) {
                        ++i
                        val index = i - 1
                        val latitude = chargeBeans[index].lat
                        val longitude = chargeBeans[index].lng
                        if (latitude == null || longitude == null) {
                            // Skips a station without coordinates; later stations still get
                            // markers.
                            if (i >= tempNum) break else continue
                        }
                        val location = LatLng(latitude, longitude)
                        // Each marker is added on the UI thread. Only the station at index 0
                        // recenters the map, so if it lacks coordinates the map keeps its previous
                        // center.
                        activity?.runOnUiThread { // UI线程，标记充电站
                            if (index == 0) {
                                val update = MapStatusUpdateFactory.newLatLng(location)
                                baiduMap?.setMapStatus(update)
                            }
                            // The bean is read from chargeBeans when the posted block runs, not
                            // when it was queued.
                            addMarker(chargeBeans[index], index)
                        }
                        if (i >= tempNum) // 遍历结束(充电桩总数)
                        {
                            break
                        }
                    }
                }

                return
            }

        })
    }

    /**
     * Runs before each load; removes every overlay and empties the current station list.
     */
    private fun clearMap() {
        baiduMap?.clear()
        chargeBeans.clear()
    }

    /**
     * Skips beans missing either coordinate. The bean is stored in the marker's extras under BEAN,
     * which onMarkerClick reads back. Only index 0 gets an info window, and any window already
     * shown is hidden before each add.
     */
    private fun addMarker(chargeBean : ChargeBean?, num : Int) {
        if(context==null){
            return
        }

        if(chargeBean==null){
            return
        }

        chargeBean.lat?.let { chargeBean.lng?.let { it1 -> LatLng(it, it1) } }
            ?.let { LatLng(it.latitude, it.longitude) }?.let { latLng ->
                //新建标记
                val icon: BitmapDescriptor = chargeIcon
                val bundle = Bundle()
                bundle.putParcelable("BEAN", chargeBean)
                val option = MarkerOptions().position(latLng).extraInfo(bundle).icon(icon)
                if (num == 0) buildInfoWindow(chargeBean)?.let { option.infoWindow(it) }
                baiduMap?.hideInfoWindow()
                val overlay = baiduMap?.addOverlay(option)

                (overlay as? Marker)?.let { marker ->
                }

            }
        }

    /**
     * Returns null for a missing bean or one without both coordinates. Otherwise it renders the
     * company name into a bitmap label placed at the station with a vertical offset of -80.
     */
    private fun buildInfoWindow(chargeBean : ChargeBean?): InfoWindow? {
        if (chargeBean == null) return null
        if (chargeBean.lat == null || chargeBean.lng == null) {
            return null
        } else {
            val  latLng =
                LatLng(chargeBean.lat.toDouble(), chargeBean.lng.toDouble())

            val textView = TextView(context)
            textView.textSize = 14f
            textView.text = chargeBean.company
            textView.setPadding(20, 10, 20, 10)
            // Text colour and background are applied only when a context is available; otherwise
            // the TextView keeps its defaults.
            context?.let { ctx ->
                textView.setTextColor(ContextCompat.getColor(ctx, ColorIds.info_window_text))
                textView.background = ContextCompat.getDrawable(ctx, DrawableIds.bg_info_window)
            }

            val bitmapDescriptor = BitmapDescriptorFactory.fromView(textView)
            val listener = InfoWindow.OnInfoWindowClickListener {
            }

            return InfoWindow(bitmapDescriptor, latLng, -80, listener)
        }

    }

    /**
     * The list radio applies a distance sort and the map radio a price sort. Each bolds its own
     * label and sets it to size 14, against 12 for the other.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == ViewIds.list_radio) {
            binding.get().apply {
                listRadio.typeface = Typeface.DEFAULT_BOLD
                mapRadio.typeface = Typeface.DEFAULT
                listRadio.textSize = 14f
                mapRadio.textSize = 12f
                sortByDistance();
            }
        } else if (checkedId == ViewIds.map_radio) {
            binding.get().apply {
                mapRadio.typeface = Typeface.DEFAULT_BOLD
                listRadio.typeface = Typeface.DEFAULT
                mapRadio.textSize = 14f
                listRadio.textSize = 12f
                sortByPrice();
            }
        }
    }

    private fun sortByDistance() {
        uiHandler.sendEmptyMessage(1)
    }

    private fun sortByPrice() {
        uiHandler.sendEmptyMessage((2))
    }

    /**
     * A denial still loads stations for the current cityName while the view exists. A grant starts
     * location, which loads stations once a fix arrives.
     */
    private fun requestLocationPermission() {
        XXPermissions.with(this)
            .permission("android.permission.ACCESS_COARSE_LOCATION")
            .request(object : OnPermissionCallback {
                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    if (binding.isPresent) {
                        requestChargeStations()
                    }
                }

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    startLocation()
                }

            })
    }

    override fun onMapClick(latLng: LatLng?) {

    }

    override fun onMapPoiClick(poi: MapPoi?) {

    }

    /**
     * Returns true in every case, so the click counts as handled. The bean comes from the marker
     * extras set in addMarker and is passed as null if it isn't a ChargeBean. shouldRefresh is
     * cleared so that returning from the detail screen doesn't reload.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        if (binding.isPresent) {
            val point = marker?.position
            val extraInfo = marker?.extraInfo

            if (point != null && extraInfo != null) {
                val parcelable = extraInfo.getParcelable<Parcelable?>("BEAN")
                val bean = parcelable as? ChargeBean
                shouldRefresh = false
                SideChargeInfoActivity.start(requireContext(), bean)
            }
        }
        return true
    }

    override fun onGetPoiResult(result: PoiResult?) {
    }

    override fun onGetPoiDetailResult(result: PoiDetailResult?) {
    }

    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {
    }

    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {
    }

    override fun onGetSuggestionResult(result: SuggestionResult?) {
    }

    /**
     * The map view is resumed together with the fragment; without a view nothing else runs.
     */
    override fun onResume() {
        super.onResume()

        if (binding.isPresent) {
            binding.get().mapView.onResume()
        } else {
            return
        }

        // A false flag, set by marker clicks, keeps the current results.
        if (!shouldRefresh) {
            return
        }

        val hasPendingCity = pendingCity.isNotEmpty()
        // With no chosen city, the normal startup path runs: dialog or permission check, then
        // location.
        if (!hasPendingCity) {
            showPrivacyDialogIfNeeded()
            return
        }

        // A chosen city replaces cityName and the title text before loading.
        cityName = pendingCity
        binding.get().titleView.text = cityName
        requestChargeStations()
    }

    /**
     * Pauses the map view only while the view exists.
     */
    override fun onPause() {
        super.onPause()
        if (binding.isPresent) {
            binding.get().mapView.onPause()
        }
    }

    /**
     * The map view and POI search hold native resources and must be released with the view; the
     * location client is stopped with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (binding.isPresent) {
            binding.get().mapView.onDestroy()
        }
        poiSearch?.destroy()
        // locationClient is cleared so that a later startLocation has no client from this view to
        // stop.
        locationClient?.stop()
        locationClient = null
    }

    /**
     * Drops null fixes, so onSuccess only receives a real location.
     */
    class LocationCallbackListener(val onSuccess: (BDLocation) -> Unit) : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) {
                return
            }
            onSuccess.invoke(location)
        }
    }
}
