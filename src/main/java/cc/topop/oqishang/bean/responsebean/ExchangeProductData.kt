package cc.topop.oqishang.bean.responsebean

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * An entry of the points store; item is the coupon or product it offers, and item_type.type tells
 * which kind it is.
 */
class ExchangeProductData<T> : ItemTypeProvider {
    var id: Int = 0
    var title: String? = null
    var item: T? = null
    var item_type: ItemType = ItemType()
    var points: Int = 0
    var gold: Int = 0
    var time_limit: Boolean = false
    var condition: Condition? = null
    var isCanBuy: Boolean = false
    var isSaledFinished: Boolean = false

    override fun getItemType(): Int = item_type.type

    class ItemType {
        var type: Int = 0
    }

    class Condition {
        var vip_limit: Int = 0
    }
}
