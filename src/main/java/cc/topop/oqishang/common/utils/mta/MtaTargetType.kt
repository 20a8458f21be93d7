package cc.topop.oqishang.common.utils.mta

/**
 * The page a purchase was made on, sent with the buy event.
 */
enum class MtaTargetType(val value: String) {
    PAGE_NIUDAN("niudan"),
    PAGE_YIFAN("yifan"),
    PAGE_DIRECT_BUY("direct_buy")
}
