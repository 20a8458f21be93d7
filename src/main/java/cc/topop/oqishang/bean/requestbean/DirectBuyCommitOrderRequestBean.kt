package cc.topop.oqishang.bean.requestbean

/**
 * Body that buys count pieces of one product of a direct-buy machine, with an optional coupon.
 */
class DirectBuyCommitOrderRequestBean(
    val count: Int,
    val product_id: Int,
    val coupon_id: Int?
)
