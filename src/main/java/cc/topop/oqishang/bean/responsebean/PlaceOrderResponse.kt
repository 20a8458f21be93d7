package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.enumtype.PayType
import com.google.gson.JsonObject

/**
 * An order placed with an outside payment. kind names the channel; body is the order string
 * the pay SDK takes, and profile the union-pay parameters.
 */
abstract class PlaceOrderResponse {
    var kind: String? = null
    var body: String? = null
    var profile: JsonObject? = null

    /** The order info handed to the pay SDK. */
    abstract fun getOrdreInfo(): String

    abstract fun getRechargeType(): PayType
}
