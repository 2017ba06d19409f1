package com.weldeza.stepcount.coin.params

import androidx.annotation.Keep
import app.text.lookup.StringDecoder.StringDecryptor

@Keep
data class WithDrawParamsBean(
    val withdrawName: String,
    val withdrawLevel: String,
    val withdrawType: Int = 4,
    val withdrawMobile: String,
    val withdrawCurrency: String = StringDecryptor.decrypt(""),
    val levelId: Int,
    val btype: Int = 1,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithDrawParamsBean) return false
        if (withdrawName != other.withdrawName) return false
        if (withdrawLevel != other.withdrawLevel) return false
        if (withdrawType != other.withdrawType) return false
        if (withdrawMobile != other.withdrawMobile) return false
        if (withdrawCurrency != other.withdrawCurrency) return false
        if (levelId != other.levelId) return false
        if (btype != other.btype) return false
        return true
    }

    override fun hashCode(): Int {
        var result = withdrawName.hashCode()
        result = 31 * result + withdrawLevel.hashCode()
        result = 31 * result + withdrawType
        result = 31 * result + withdrawMobile.hashCode()
        result = 31 * result + withdrawCurrency.hashCode()
        result = 31 * result + levelId
        result = 31 * result + btype
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + withdrawName + StringDecryptor.decrypt("") + withdrawLevel + StringDecryptor.decrypt("") + withdrawType + StringDecryptor.decrypt("") + withdrawMobile + StringDecryptor.decrypt("") + withdrawCurrency + StringDecryptor.decrypt("") + levelId + StringDecryptor.decrypt("") + btype + ")"
    }
}
