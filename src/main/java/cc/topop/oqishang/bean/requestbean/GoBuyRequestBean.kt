package cc.topop.oqishang.bean.requestbean

/**
 * Body that buys draws of a box: type is the draw count (0 for all that is left), price the
 * expected cost in cents, coupon_id the coupon used.
 */
class GoBuyRequestBean(
    val type: Int,
    val price: Int = 0,
    val coupon_id: Int? = null
)
