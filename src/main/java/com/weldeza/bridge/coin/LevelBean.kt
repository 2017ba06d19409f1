/*
 * Immutable record of an Int id plus three String fields.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class LevelBean(
    val id: Int,
    val name: String,
    val desc: String,
    val url: String,
)
