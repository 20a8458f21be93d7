package cc.topop.oqishang.bean.responsebean

import java.io.Serializable

class EggDetailResponseBean {
    var machine: Machine? = null
    var products: MutableList<ProductsBean>? = null

    /**
     * A product of a machine. status 0 is in stock, 1 a pre-order (deposit now, the rest later),
     * 2 a reservation. Money is in cents.
     */
    class ProductsBean : Serializable {
        var id: Int = 0
        var name: String = ""
        var image: String? = null
        var rarity: Rarity = Rarity()
        var level_name: String? = null
        var level_color: String? = null
        var level_transparency_rate: Float = 0f
        var luck: Int = 0
        var status: Int = 0
        var price: Int? = null
        var deposit: Int = 0

        val isNowProduct: Boolean
            get() = status == 0

        val isPreOrder: Boolean
            get() = status == 1

        fun getPayMoney(count: Int): Int = (price ?: 0) * count

        /** The deposit paid now for count pre-ordered items. */
        fun getPreOrderMoney(count: Int): Int = deposit * count

        /** The balance still due later for count pre-ordered items. */
        fun getFillingMoney(count: Int): Int = ((price ?: 0) - deposit).coerceAtLeast(0) * count
    }

    class Rarity : Serializable {
        var type: Int = 0
    }
}
