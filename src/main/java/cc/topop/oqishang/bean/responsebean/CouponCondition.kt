package cc.topop.oqishang.bean.responsebean

import java.io.Serializable

/**
 * What the coupon picker filters by: whether common coupons apply, the amount to pay (cents), the
 * machine, the count and, for a purchase paid in energy, its energy price.
 */
data class CouponCondition(
    val allow_common_coupon: Boolean? = null,
    val price: Int = 0,
    val machine_id: Long = 0,
    val count: Int = 1,
    val energy: Int = 0
) : Serializable
