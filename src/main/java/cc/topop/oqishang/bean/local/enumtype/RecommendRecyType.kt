package cc.topop.oqishang.bean.local.enumtype

/**
 * Kinds of rows in the recommend header.
 */
enum class RecommendRecyType {
    RECYCLE_BANNER,
    RECYCLE_MENU,
    RECYCLE_2MENU,
    RECYCLE_THEME,
    RECYCLE_3MENU
}
