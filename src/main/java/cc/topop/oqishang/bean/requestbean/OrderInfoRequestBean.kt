package cc.topop.oqishang.bean.requestbean

/**
 * Body that previews shipping the products to an address.
 */
class OrderInfoRequestBean(
    val address_id: Int,
    val product_ids: List<Long>
)
