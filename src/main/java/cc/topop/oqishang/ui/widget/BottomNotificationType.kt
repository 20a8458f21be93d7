package cc.topop.oqishang.ui.widget

/** The kind of a shop machine's product as its buy page shows it: in stock, pre-order (deposit), reservation (full price). */
enum class BottomNotificationType {
    TYPE_MACHINE_BUY,
    TYPE_MACHINE_PREORDER,
    TYPE_MACHINE_RESERVATION
}
