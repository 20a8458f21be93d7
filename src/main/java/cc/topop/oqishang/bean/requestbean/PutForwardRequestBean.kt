package cc.topop.oqishang.bean.requestbean

/**
 * Body that redeems amount cents of the share income.
 */
class PutForwardRequestBean(val amount: Int)
