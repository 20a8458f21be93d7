package cc.topop.oqishang.bean.local.enumtype

import com.google.gson.annotations.SerializedName

/**
 * Which coupons a machine or box takes, as the server sends it in allow_coupon_type:
 * 0 none, 1 any coupon, 2 only coupons made for it (exclusive coupons).
 */
enum class AllowCouponType(
    @get:JvmName("allowUseCoupon") val isAllowUseCoupon: Boolean,
    val isAllowUseCommonCoupon: Boolean,
    val isExclusiveCoupon: Boolean
) {
    @SerializedName("0")
    TYPE_COUPON_DISALLOW(false, false, false),

    @SerializedName("1")
    TYPE_COUPON_ALLOW(true, true, false),

    @SerializedName("2")
    TYPE_COUPON_EXCLUSIVE(true, false, true);

    fun isAllowUseCoupon(): Boolean = isAllowUseCoupon
}
