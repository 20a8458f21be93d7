package cc.topop.oqishang.bean.responsebean

/** One page of the user's orders. Prices in cents, times in seconds. */
class MineOrderResponseBean {
    var orders: List<Order> = ArrayList()

    class Order {
        var id: Int = 0
        var trade_no: String = ""
        var state: Int = 0
        var state_name: String? = null
        var create_at: Long = 0
        var user_name: String? = null
        var user_tel: String? = null
        var address: String? = null
        var freight: Long = 0
        var products: List<LogisticResponseBean.DetailItem> = ArrayList()
    }
}
