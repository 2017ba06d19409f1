package app.widget

import java.math.BigDecimal

object NumberUtils {
    /** The number without trailing zeros, e.g. "30.0" gives "30", "7.50" gives "7.5". */
    fun stripZeros(number: String): String = BigDecimal(number).stripTrailingZeros().toPlainString()
}
