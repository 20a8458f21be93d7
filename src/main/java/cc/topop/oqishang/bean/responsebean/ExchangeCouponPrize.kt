package cc.topop.oqishang.bean.responsebean

/**
 * A coupon of the points store as its exchange detail shows it: its price in points (and gold,
 * in cents), what it takes off and from what spend (deduct, condition, in cents), its stock and
 * how many one user may take (0 for no limit).
 */
class ExchangeCouponPrize : ExchangeProductPrize() {
    var deduct: Int = 0
    var condition: Int = 0
}
