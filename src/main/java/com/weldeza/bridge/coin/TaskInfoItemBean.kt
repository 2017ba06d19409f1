package com.weldeza.bridge.coin

import androidx.annotation.Keep

/** One task group of the home data. */
@Keep
data class TaskInfoItemBean(
    val group: String,
    val tasks: ArrayList<TasksItemBean>
)
