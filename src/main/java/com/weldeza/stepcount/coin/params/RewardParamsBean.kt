package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep
import app.text.lookup.StringDecoder.StringDecryptor

@Keep
data class RewardParamsBean(
    val value: Int,
    val type: Int = 1,
    val expire: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardParamsBean) return false
        if (value != other.value) return false
        if (type != other.type) return false
        if (expire != other.expire) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value
        result = 31 * result + type
        result = 31 * result + expire
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + value + StringDecryptor.decrypt("") + type + StringDecryptor.decrypt("") + expire + ")"
    }
}
