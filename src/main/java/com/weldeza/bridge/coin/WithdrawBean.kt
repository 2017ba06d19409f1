package com.weldeza.bridge.coin

import androidx.annotation.Keep

/** One withdraw level; level is in hundredths of a yuan. */
@Keep
data class WithdrawBean(
    val desc: String,
    val level_id: Int,
    val level: Int
)
