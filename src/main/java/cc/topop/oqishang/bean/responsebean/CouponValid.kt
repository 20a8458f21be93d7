package cc.topop.oqishang.bean.responsebean

import java.io.Serializable

/**
 * A usable coupon for one way of buying; lottery_type is the play count it applies to.
 */
class CouponValid(
    var lottery_type: Int? = null,
    var coupon: CouponResponseBean.CouponsBean? = null
) : Serializable
