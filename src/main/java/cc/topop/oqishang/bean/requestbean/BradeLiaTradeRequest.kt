package cc.topop.oqishang.bean.requestbean

/**
 * Body that buys one flea market deal; pay_channel names the outside channel of a direct payment.
 */
class BradeLiaTradeRequest(
    val deal_id: Long,
    val pay_channel: String? = null
)
