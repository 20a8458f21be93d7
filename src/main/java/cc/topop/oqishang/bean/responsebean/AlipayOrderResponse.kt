/*
 * Picks order info and pay type by kind: "unionpay" gives profile serialized to JSON with
 * UnaliPay, and any other kind gives body (empty if null) with Alibaba.
 */
package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.enumtype.PayType

import com.google.gson.Gson

class AlipayOrderResponse : PlaceOrderResponse() {
    override fun getOrdreInfo(): String {
        return if (kind == "unionpay"){
            Gson().toJson(profile)
        } else (body ?: "")
    }

    override fun getRechargeType(): PayType {
        return if (kind == "unionpay") PayType.UnaliPay else PayType.Alibaba
    }
}
