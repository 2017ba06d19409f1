package com.weldeza.stepcount.mine.bean

import androidx.annotation.Keep
import app.text.lookup.StringDecoder.StringDecryptor
import com.weldeza.bridge.coin.PanelsItemBean

@Keep
data class WithdrawEntity(
    val panels: ArrayList<PanelsItemBean>,
    val status: WithdrawStatus?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawEntity) return false
        if (panels != other.panels) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = panels.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecryptor.decrypt("") + panels + StringDecryptor.decrypt("") + status + ")"
    }
}
