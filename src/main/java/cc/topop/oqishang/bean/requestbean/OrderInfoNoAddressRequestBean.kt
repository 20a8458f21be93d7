package cc.topop.oqishang.bean.requestbean

/**
 * Body that previews shipping the products before an address is chosen.
 */
class OrderInfoNoAddressRequestBean(val product_ids: List<Long>)
