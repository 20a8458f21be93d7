package cc.topop.oqishang.bean.responsebean

/**
 * A yifan box related to the one shown. price is in cents.
 */
class RelateBox {
    var id: Long? = null
    var name: String? = null
    var cover: String? = null
    var price: Int = 0
}
