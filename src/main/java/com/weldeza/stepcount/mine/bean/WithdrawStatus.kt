package com.weldeza.stepcount.mine.bean

import androidx.annotation.Keep
import app.text.lookup.StringDecoder.StringDecryptor
import com.weldeza.bridge.coin.WithdrawInfo

@Keep
data class WithdrawStatus(
    val rate: Int,
    val withdrawInfo: WithdrawInfo,
    val withdrawn: Map<String, Any>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawStatus) return false
        if (rate != other.rate) return false
        if (withdrawInfo != other.withdrawInfo) return false
        if (withdrawn != other.withdrawn) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rate
        result = 31 * result + withdrawInfo.hashCode()
        result = 31 * result + (withdrawn?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + rate + StringDecryptor.decrypt("") + withdrawInfo + StringDecryptor.decrypt("") + withdrawn + ")"
    }
}
