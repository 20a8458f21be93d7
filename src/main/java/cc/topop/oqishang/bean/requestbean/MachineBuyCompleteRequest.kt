package cc.topop.oqishang.bean.requestbean

/**
 * Body that pays the rest of a pre-order, with an optional coupon.
 */
class MachineBuyCompleteRequest(val coupon_id: Int? = null)
