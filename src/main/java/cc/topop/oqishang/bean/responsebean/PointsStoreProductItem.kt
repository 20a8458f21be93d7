package cc.topop.oqishang.bean.responsebean

/**
 * A product sold in the points store.
 */
class PointsStoreProductItem {
    var title: String? = null
    var image: String? = null
    var free_shipping_quantity: Int = 0
}
