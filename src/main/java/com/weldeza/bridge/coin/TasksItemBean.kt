package com.weldeza.bridge.coin

import androidx.annotation.Keep

/** One task and the user's status of it. */
@Keep
data class TasksItemBean(
    val taskName: String,
    val status: StatusBean
)
