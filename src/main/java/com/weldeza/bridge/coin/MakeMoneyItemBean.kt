/*
 * Immutable record combining a Long nowTime, a Boolean flag, Strings and a seconds count.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class MakeMoneyItemBean(
    val nowTime: Long,
    val isDouble: Boolean,
    val startHour: String,
    val waitSeconds: Int,
    val taskName: String
)
