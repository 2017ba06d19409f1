package com.weldeza.bridge.coin

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The user's panels (balance values by type) and whether they have withdrawn. */
@Keep
data class UserInfo(
    val panels: ArrayList<PanelsItemBean>,
    @SerializedName("wthdrawed") val isWthdrawed: Boolean
)
