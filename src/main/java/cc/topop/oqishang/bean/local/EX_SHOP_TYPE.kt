package cc.topop.oqishang.bean.local

/**
 * Row types of the points store: coupons, physical products and tools.
 */
object EX_SHOP_TYPE {
    const val EX_COUPON = 1
    const val EX_OBJ = 2
    const val EX_TOOL = 3
}
