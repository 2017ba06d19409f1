package com.weldeza.bridge.coin

import androidx.annotation.Keep

/** A task's status: progress, and the withdraw and make-money fields some tasks carry. */
@Keep
data class StatusBean(
    val completed: Int,
    val done: Int,
    val rate: Int,
    val leftCount: Int,
    val withdrawn: Map<String, Any>?,
    val withdrawInfo: WithdrawInfo?,
    val now_time: Long,
    val double_flag: Boolean,
    val start_hour: String,
    val wait_seconds: Int
)
