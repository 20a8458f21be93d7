package cc.topop.oqishang.bean.responsebean

/**
 * The server's price for a purchase with its coupon applied; real_cost is in cents.
 */
class SettlementResponse {
    var real_cost: Int = 0
}
