/*
 * Holds one withdrawal record: its amount, state code and creation timestamp.
 */
package com.weldeza.stepcount.mine.withdraw.entity

import androidx.annotation.Keep

@Keep
data class WithdrawDetailItem(
    val amount: Int,
    val state: Int,
    val createTimestamp: Long,
)
