/*
 * Holds helpers for the map screens: degree-to-radian conversion, great-circle distance, screen
 * width, and starting the search-result and charge-info activities. The activity starters pass
 * their data as intent extras under fixed string keys, which the receiving activities must read
 * back.
 */
@file:JvmName("MapUtilsKt")

package app.charge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager

import com.baidu.location.BDLocation

import java.io.Serializable

import org.brilaria.template.chargingmaps.SearchActivity
import org.brilaria.template.chargingmaps.bean.ChargeBean
import org.brilaria.template.chargingmaps.SideChargeInfoActivity as ChargeInfoActivity

/**
 * 角度转换为弧度
 */
fun toRadians(d: Double): Double
    = d * Math.PI / 180

/** Great-circle distance in metres between two points given in degrees, on the earth's equatorial radius. */
fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    // The latitude difference, in radians.
    val a = toRadians(lat1) - toRadians(lat2)
    val b = toRadians(lng1) - toRadians(lng2)
    // This is the haversine formula. For two points 1 degree of latitude apart on the same
    // meridian, a = 0.0174533 and the result is about 0.0174533 × 6378137 ≈ 111320 m.
    return 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2.0) +
            Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.pow(Math.sin(b / 2), 2.0))) * 6378137.0
}

fun Context.getScreenWidth(): Int {
    // 获得屏幕的宽度
    val dm = DisplayMetrics()

    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // Fills dm with the metrics of the default display.
    wm.defaultDisplay.getMetrics(dm)
    // The width is in pixels, not dp.
    return dm.widthPixels
}

/**
 * 启动查询结果的Activity
 */
fun startSearchActivity(context: Context, list: List<ChargeBean>?, city: String?,
                        type: Int, reqUrl: String, location: BDLocation?) {
    // The activity always starts, but when the list is null or empty the intent carries no extras
    // at all.
    val intent = Intent(context, SearchActivity::class.java)
    // 避免数据为空或者是没有数据的出现
    if (list != null && list.isNotEmpty()) {
        // 将查询结果，发送到列表Activity中进行展示
        intent.putExtra("charge_list", list as Serializable)
        intent.putExtra("charge_city", city)
        intent.putExtra("charge_type", type)
        intent.putExtra("req_url", reqUrl)

        val data = Bundle()
        // The location goes into a separate Bundle under the key "Bundle", not directly into the
        // intent.
        data.putParcelable("bd_location", location)
        intent.putExtra("Bundle", data)
    }
    // 开始这个新的Activity
    context.startActivity(intent)
}

fun startChargeInfoActivity(context: Context, chargeBean: ChargeBean) {
    // 启动充电桩信息的 Activity
    val intent = Intent(context, ChargeInfoActivity::class.java)
    // 向新的 Activity 发送充电桩数据
    intent.putExtra("chargeBean", chargeBean)
    // The receiving activity reads the station under the key "chargeBean".
    context.startActivity(intent)
}
