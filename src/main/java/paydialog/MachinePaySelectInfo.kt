package paydialog

import cc.topop.oqishang.bean.local.enumtype.PayType

/** What a pay dialog's confirm chose: the draw count, the way to pay and the coupon (null for none). */
class MachinePaySelectInfo(private val count: Int, private val pay: PayType, private val coupon: Int?) {
    /** The draw count, sent as the play's pay_type. */
    fun payType(): Int = count

    /** The channel of a payment outside the app; null for the balance. */
    fun payChannel(): String? = if (pay == PayType.Balance) null else pay.channel

    fun couponId(): Int? = coupon
}
