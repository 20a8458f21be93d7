/*
 * Nests an exchange-shop product, with its price, stock and flags, and the item it wraps, with
 * image and title.
 */
package cc.topop.oqishang.bean.responsebean

class GetExchangeShopDetailResponseBean {
    class ProductsEntity {
        var item: ItemEntity? = null
        var price: Double = 0.0
        var quantity: Int = 0
        var time_limit: Boolean = false
        var isCanBuy: Boolean = false
    }

    class ItemEntity {
        var image: String? = null
        var title: String? = null
    }
}
