/*
 * Holds one charging station's coordinates and text details as a Parcelable value that can be
 * passed between Android components.
 */
package org.brilaria.template.chargingmaps.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a no-argument instance has 0.0 coordinates and empty strings.
 */
@Keep
@Parcelize
data class ChargeMapsBean(
    var lat: Double = 0.0,//纬度
    var lng: Double = 0.0,//经度
    var name: String = "",//名称
    var address: String = "",//详细地址
    var electricizePrice: String = "",//电价
    var businessTime: String = "",//营业时间
    var payTypeDesc: String = "",//支付方式
    var parks: String = "",//停车场
    var quantity: String = "",//快充数量

    ) : Parcelable
