package cc.topop.oqishang.bean.local.type

/**
 * Row types shared by several lists (spacers, empty rows and the common product rows in dark
 * and light look). Kept apart from the lists' own types.
 */
object CommonRecyItemType {
    const val TYPE_ITEM_FIRST_TOP = 10001
    const val TYPE_ITEM_FIRST_TOP2 = 10002
    const val TYPE_ITEM_EMPTY = 10003
    const val TYPE_ITEM_VER_GE = 10004
    const val TYPE_COMMON = 10005
    const val TYPE_COMMON_LIGHT = 10006
}
