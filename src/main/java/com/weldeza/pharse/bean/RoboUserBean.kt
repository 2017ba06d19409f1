/*
 * Parcelable pair of nickName and pic strings, attached to PhraseBean through its user property.
 */
package com.weldeza.pharse.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class RoboUserBean(val nickName: String, val pic: String) : Parcelable
