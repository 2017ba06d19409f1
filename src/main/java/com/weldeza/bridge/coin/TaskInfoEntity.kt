package com.weldeza.bridge.coin

import androidx.annotation.Keep

/** The home data of /promotion/home: the task groups and the user's panels. */
@Keep
data class TaskInfoEntity(
    val taskInfo: ArrayList<TaskInfoItemBean>,
    val userInfo: UserInfo
)
