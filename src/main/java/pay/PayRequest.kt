package pay

import cc.topop.oqishang.bean.local.enumtype.PayType

/**
 * What a pay panel's commit asks to pay: the draw count, the chosen coupon (null for none), the
 * product bought (null when the draws are not of one product) and the way to pay.
 */
class PayRequest(
    val count: Int,
    val couponId: Int?,
    val productId: Long?,
    val paySourceType: PayType
)
