package cc.topop.oqishang.bean.requestbean

/**
 * Body that ships cabinet products to an address. The postage is paid either with the coupon
 * coupon_id or from the balance (use_balance).
 */
class CommitOrderRequestBean(
    val address_id: Int,
    val coupon_id: Int?,
    val use_balance: Boolean,
    val product_ids: List<Long>
)
