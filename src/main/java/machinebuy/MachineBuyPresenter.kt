package machinebuy

/** Buys a shop machine's product once it is paid for. */
interface MachineBuyPresenter {
    /** count of product productId of machine machineId; couponId null buys without a coupon. */
    fun buyProduct(machineId: Long, count: Int, productId: Int, couponId: Int?)
}
