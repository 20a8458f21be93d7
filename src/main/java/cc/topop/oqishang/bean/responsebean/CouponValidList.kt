package cc.topop.oqishang.bean.responsebean

import java.io.Serializable

/**
 * The coupons usable for a purchase, best first.
 */
class CouponValidList(var coupons: List<CouponValid>? = null) : Serializable {

    val bestCoupon: CouponResponseBean.CouponsBean?
        get() = coupons?.firstOrNull()?.coupon

    /** The best coupon for buying playCount at once. */
    fun getBestCoupon(playCount: Int): CouponResponseBean.CouponsBean? =
        coupons?.firstOrNull { it.lottery_type == playCount }?.coupon
}
