/*
 * Immutable record pairing an Int expire with a String type.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class RewardsItemBean(
    val expire: Int,
    val type: String
)
