package couponcontract

import cc.topop.oqishang.bean.responsebean.CouponValidList

/** A screen that gets the coupons usable on its machine, or why not (showError; see PlayEggView). */
interface MeCouponView {
    fun onGetCouponValidSuccess(couponValidList: CouponValidList)

    fun showError(msg: String)
}
