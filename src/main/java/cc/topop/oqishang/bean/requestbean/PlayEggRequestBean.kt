package cc.topop.oqishang.bean.requestbean

/**
 * Body that plays a machine: how many draws (pay_type), through which channel, with which coupon.
 */
class PlayEggRequestBean(
    val pay_type: Int,
    val pay_channel: String? = null,
    val coupon_id: Long? = null
)
