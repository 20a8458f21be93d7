package cc.topop.oqishang.bean.requestbean

/**
 * Body that asks what a purchase costs: the kind of purchase (type), the count, the coupon and,
 * for a direct buy, the product.
 */
class SettlementRequest(
    val type: Int,
    val count: Int,
    val coupon_id: Int? = null,
    val product_id: Long = 0L
)
