package cc.topop.oqishang.bean.responsebean

class CutPriceResponseBean {
    class DiscountsBean {
        var title: String? = null
        var image: String? = null
        var now: Int = 0
        var max_discount: Int = 0
    }
}
