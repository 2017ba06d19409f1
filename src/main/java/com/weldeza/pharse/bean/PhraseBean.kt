/*
 * Parcelable phrase entry for a multi-item list adapter, where itemType defaults to 1 and selects
 * the item's view type.
 */
package com.weldeza.pharse.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, -1 or null, so an instance can be built with no
 * arguments.
 */
@Keep
@Parcelize
data class PhraseBean(
    val question: List<String>? = null,
    val answers: List<String>? = null,
    val right_index: Int = -1,
    val type: Int = -1,
    val blank_index: List<Int>? = null,
    override val itemType: Int = 1,
) : MultiItemEntity,
    Parcelable {
    // Not part of the parcel, equals or hashCode
    var user: RoboUserBean? = null
}
