package cc.topop.oqishang.bean.responsebean

/**
 * The machine a post refers to; a tap opens uri. price is in cents.
 */
class Reference {
    var title: String? = null
    var image: String? = null
    var uri: String? = null
    var price: Int = 0
}
