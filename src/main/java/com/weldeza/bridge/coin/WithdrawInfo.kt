package com.weldeza.bridge.coin

import androidx.annotation.Keep

/** The withdraw levels offered each day. */
@Keep
data class WithdrawInfo(
    val daily: ArrayList<WithdrawBean>
)
