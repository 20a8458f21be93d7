package cc.topop.oqishang.bean.local.enumtype

/**
 * How a gacha machine can be bought: not known yet, open for buying, or not open.
 */
enum class GachaBuyType {
    TYPE_DEFALUT_NO_DATA,
    TYPE_OPEN_BUY,
    TYPE_NOT_OPEN_BUY
}
