/*
 * A mutable list of price-cut entries, each with its machine, title, image, and now and
 * max_discount counts.
 */
package cc.topop.oqishang.bean.responsebean

class CutPriceResponseBean {
    var discounts: MutableList<DiscountsBean> = ArrayList()

    class DiscountsBean {
        var id: Long = 0
        var machine_id: Long = 0
        var title: String? = null
        var image: String? = null
        var now: Int = 0
        var max_discount: Int = 0
    }
}
