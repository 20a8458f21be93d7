package app.coupon

import cc.topop.oqishang.bean.responsebean.CouponResponseBean

/** Told of a tapped coupon card (CouponBinder in listener mode, or its top area). */
interface CouponClickListener {
    fun onCouponClick(coupon: CouponResponseBean.CouponsBean)
}
