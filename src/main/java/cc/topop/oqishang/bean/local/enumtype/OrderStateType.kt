package cc.topop.oqishang.bean.local.enumtype

/**
 * Order list filter, sent as the orders' state.
 */
enum class OrderStateType(val state: Int) {
    TYPE_WAIT_SHIP(1)
}
