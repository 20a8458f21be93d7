package cc.topop.oqishang.bean.responsebean

/**
 * A coupon of the points store as its exchange detail shows it: its price in points (and gold,
 * in cents), what it takes off and from what spend (deduct, condition, in cents), its stock and
 * how many one user may take (0 for no limit).
 */
class ExchangeCouponPrize {
    var id: Int = 0
    var title: String? = null
    var image: String? = null
    var content: String? = null
    var points: Int = 0
    var gold: Int = 0
    var deduct: Int = 0
    var condition: Int = 0
    var quantity: Int = 0
    var limit: Int = 0
}
