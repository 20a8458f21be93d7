package cc.topop.oqishang.bean.responsebean

/**
 * A coupon sold in the points store. deduct and condition are in cents.
 */
class PointsStoreCouponItem {
    var type: Int = 0
    var deduct: Int = 0
    var condition: Int = 0
}
