package cc.topop.oqishang.bean.local.enumtype

/**
 * Tabs of the box detail page.
 */
enum class OqiDetailTabType(val type: Int) {
    REWARD(0),
    PROBABILITY(1),
    RECORD(2),
    RANKS(3)
}
