package cc.topop.oqishang.bean.requestbean

/**
 * Body that puts a cabinet item on consignment, or changes its price, at price (in cents).
 */
class CabinetConsignmentRequest(
    val id: Long,
    val price: Long
)
