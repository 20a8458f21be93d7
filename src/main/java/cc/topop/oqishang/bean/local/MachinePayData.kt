package cc.topop.oqishang.bean.local

import androidx.fragment.app.Fragment
import cc.topop.oqishang.bean.local.enumtype.AllowCouponType
import cc.topop.oqishang.bean.responsebean.CouponCondition
import cc.topop.oqishang.bean.responsebean.CouponValidList
import java.lang.ref.WeakReference

/**
 * What a pay panel needs to sell draws of one machine: the unit price, the coupons that may be
 * used, the coupon rule, the pay channels and the draw count to start with.
 */
class MachinePayData(
    price: Int,
    var gachaid: Long,
    val coupon_list: CouponValidList? = null,
    val yifan_coupon_list: CouponValidList? = null,
    allow_coupon_type: AllowCouponType,
    val single_buy: Boolean = false,
    coupon_condition: CouponCondition? = null,
    val support_pay_channels: List<String>? = null,
    val target_mini_pay: String? = null
) {
    /** Price of one draw, in cents. */
    val unitPrice: Int = price
    val allowCouponType: AllowCouponType = allow_coupon_type
    val couponCondition: CouponCondition? = coupon_condition

    /** The coupons to pick the best one from. */
    val mCouponValidList: CouponValidList?
        get() = coupon_list ?: yifan_coupon_list

    /** Draw count selected when the panel opens. */
    var payCount: Int = 1

    /** Purchase limit shown next to the counts; 0 or less shows none. */
    var limit_number: Int = 0

    /** The fragment that opens the coupon picker and gets its result. */
    var mFragmentWeakReference: WeakReference<Fragment>? = null
}
