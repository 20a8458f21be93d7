/*
 * A list row model for a coupon tip title; it reports its type through CouponItemTypes.tipType().
 */
package app.coupon

import com.chad.library.adapter.base.entity.ItemTypeProvider

data class CouponTipItem(
    val title: String
) : ItemTypeProvider {
    override fun getItemType(): Int = CouponItemTypes.tipType()

    override fun toString(): String {
        return "CouponTip(title=$title)"
    }

}
