package couponcontract

/** Fetches the coupons a user can use on a machine. */
interface CouponPresenter {
    fun getCouponValid(machineId: Long)
}
