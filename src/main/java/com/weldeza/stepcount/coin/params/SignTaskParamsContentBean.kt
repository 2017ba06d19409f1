package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep

/**
 * The JSON "content" of a relation task request: the amount, the ad's rit id and the signed amount, and the withdraw
 * or reward parameters when the task has them.
 */
@Keep
data class SignTaskParamsContentBean(
    val amount: Double,
    val ritId: String?,
    val sign: String?,
    val withdrawParams: WithDrawParamsBean?,
    val rewardParams: RewardParamsBean?
)
