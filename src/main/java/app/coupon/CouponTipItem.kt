package app.coupon

import adapter.ItemTypeProvider

data class CouponTipItem(
    val title: String
) : ItemTypeProvider {
    /**
     * Fixed for every instance; the title never affects the row type.
     */
    override val itemType: Int
        get() = CouponItemTypes.Companion.tipType()

    override fun toString(): String {
        return "CouponTip(title=$title)"
    }

}
