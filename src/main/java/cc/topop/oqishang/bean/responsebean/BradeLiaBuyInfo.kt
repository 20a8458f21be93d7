package cc.topop.oqishang.bean.responsebean

/**
 * What the flea-market buy pop shows of the chosen deal: the product from the detail, and the
 * seller's price, state and expiry (seconds).
 */
class BradeLiaBuyInfo(
    val image: String?,
    val productName: String?,
    val sourceName: String?,
    val free_shipping_quantity: Int,
    val shopPrice: Long,
    val state: Int,
    val expire_time: Long
)
