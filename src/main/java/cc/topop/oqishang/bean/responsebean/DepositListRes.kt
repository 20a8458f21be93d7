package cc.topop.oqishang.bean.responsebean

/**
 * The recharge page: the amounts on offer and the tip under the list.
 */
class DepositListRes {
    var deposits: List<Deposit> = ArrayList()
    var tip: String? = null
}
