package cc.topop.oqishang.bean.responsebean

/**
 * Preview of a cabinet order: the address, the postage and the user's balance (cents) and the
 * postage coupons that apply, best first.
 */
class OrderInfoResponseBean {
    var address: AddressesBean? = null
    var postage: Int = 0
    var gold: Long = 0
    var coupons: List<Coupon>? = null

    class Coupon {
        var id: Int = 0
    }
}
