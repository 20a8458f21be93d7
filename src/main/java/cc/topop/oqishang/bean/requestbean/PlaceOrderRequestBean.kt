package cc.topop.oqishang.bean.requestbean

/**
 * Body of a deposit of amount cents.
 */
class PlaceOrderRequestBean(val amount: Int)
