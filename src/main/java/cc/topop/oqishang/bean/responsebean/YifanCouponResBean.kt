package cc.topop.oqishang.bean.responsebean

/**
 * The best coupon of a yifan box for each way of buying (lottery_type).
 */
class YifanCouponResBean {
    var coupons: List<YifanCoupon>? = null

    class YifanCoupon {
        var lottery_type: Int? = null
        var coupon: CouponResponseBean.CouponsBean? = null
    }
}
