/*
 * Immutable record of five Int fields, which @Keep preserves through shrinking.
 */
package com.weldeza.bridge.coin

import androidx.annotation.Keep

@Keep
data class IncentContentsItemBean(
    val total: Int,

    val expire: Int,

    val incentType: Int,

    val value: Int,

    val status: Int

)
