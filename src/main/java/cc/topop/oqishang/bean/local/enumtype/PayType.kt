package cc.topop.oqishang.bean.local.enumtype

import cc.topop.oqishang.R

/**
 * Ways to pay. channel is the name the server uses in support_pay_channels and in the pay routes.
 */
enum class PayType(val channel: String, val payTypeDesc: String, val payTypeIcon: Int) {
    Balance("balance", "账户余额", R.mipmap.qds_icon_pay_balance),
    Wechat("wx", "微信支付", R.mipmap.qds_icon_pay_wechat),
    Alibaba("alipay", "支付宝支付", R.mipmap.qds_icon_pay_alipay),
    UnaliPay("unalipay", "银联支付", R.mipmap.qds_icon_pay_unalipay);

    companion object {
        /** null for a channel the app does not offer. */
        fun buildPayType(channel: String?): PayType? = values().firstOrNull { it.channel == channel }
    }
}
