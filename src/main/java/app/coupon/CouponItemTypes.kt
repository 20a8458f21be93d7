package app.coupon

/** Row types of the coupon lists; a CouponTipItem is the tip row between the coupons. */
class CouponItemTypes {
    companion object {
        private const val TIP = 100

        fun tipType(): Int = TIP
    }
}
