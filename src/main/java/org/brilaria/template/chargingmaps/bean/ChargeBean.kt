/*
 * Holds one charging station's location, pricing, payment and connector details, and can be passed
 * between Android components as a Parcelable.
 */
package org.brilaria.template.chargingmaps.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ChargeBean(
    val province: String?,
    val company: String?,
    val priceParking: String?,
    val payType: String?,
    val currentType: String?,
    val connectorType: String?,
    val lng: Double?,
    val city: String?,
    val payTypeDesc: String?,
    val parks: String?,
    val id: String?,
    val quantity: Int = 0,
    val electricizePrice: String?,
    val isGs: String?,
    val maxOutPower: String?,
    val plugType: String?,
    val lat: Double?,
    val businessTime: String?,
    val cityName: String?,
    val address: String?,
    var distance: Int?,
) : Parcelable
