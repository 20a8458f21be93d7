package cc.topop.oqishang.bean.responsebean.newres

import cc.topop.oqishang.bean.local.PayItemBean
import cc.topop.oqishang.bean.local.enumtype.PayType

/**
 * App-wide settings: the free-shipping quantity and the pay channels offered for cabinet order
 * postage and for flea-market purchases. Channels the app does not know are left out.
 */
class AppConfigRes {
    var free_shipping_quantity: Int = 0
    var order_pay_channels: List<String>? = null
    var flea_market_pay_channels: List<String>? = null

    val commitOrderPayList: ArrayList<PayItemBean>
        get() = buildPayList(order_pay_channels)

    val bradeLiaPayList: ArrayList<PayItemBean>
        get() = buildPayList(flea_market_pay_channels)

    private fun buildPayList(channels: List<String>?): ArrayList<PayItemBean> {
        val payList = ArrayList<PayItemBean>()
        channels?.forEach {
            PayType.buildPayType(it)?.let { type ->
                val bean = PayItemBean()
                bean.payName = type.payTypeDesc
                bean.payIcon = type.payTypeIcon
                payList.add(bean)
            }
        }
        return payList
    }
}
