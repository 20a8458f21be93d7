package cc.topop.oqishang.common.utils

import java.math.BigDecimal

object ConvertUtil {

    /**
     * The server sends amounts in cents (分); this gives the yuan text shown after the money
     * label, without trailing zeros: 1500 gives "15", 1550 gives "15.5", 1505 gives "15.05",
     * 0 gives "0". A null amount counts as 0.
     */
    fun convertPrice(cent: Number?): String {
        val value = BigDecimal.valueOf(cent?.toLong() ?: 0L).movePointLeft(2)
        return if (value.signum() == 0) "0" else value.stripTrailingZeros().toPlainString()
    }
}
