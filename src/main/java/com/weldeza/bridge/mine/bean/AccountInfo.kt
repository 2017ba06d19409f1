package com.weldeza.bridge.mine.bean

import androidx.annotation.Keep

/** The user's basic account info of /promotion/basic: id, coins and their money value, withdrawals made. */
@Keep
data class AccountInfo(
    val userId: String,
    val coins: Int,
    val money: Double,
    val withdrawCount: Int
)
