package cc.topop.oqishang.bean.local

/**
 * A user in the price-cut ranking and the amount (in cents) they cut.
 */
class DiscountRankUser {
    var image: String? = null
    var nick: String? = null
    var discount: Int = 0
}
