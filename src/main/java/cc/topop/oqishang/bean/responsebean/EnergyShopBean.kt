package cc.topop.oqishang.bean.responsebean

class EnergyShopBean {
    /** An item of the banner at the top of the energy shop. Times are in seconds. */
    class Top {
        var item: Item = Item()
        var item_type: Int = 0
        var quantity: Int = 0
        var open_time: Long = 0
        var end_time: Long = 0

        val isUnOpen: Boolean
            get() = open_time > System.currentTimeMillis() / 1000

        val isClose: Boolean
            get() = end_time in 1..(System.currentTimeMillis() / 1000)
    }

    class Item {
        var image: String? = null
        var free_shipping_quantity: Int = 0
    }
}
