package cc.topop.oqishang.bean.responsebean

/**
 * Result of a purchase (machine, yifan, shop or flea market): the products won, one entry per
 * draw, and the tips shown with them. mFromType is set by the app: 1 gacha, 2 yifan.
 */
class PlayEggResponseBean {
    var result: MutableList<EggDetailResponseBean.ProductsBean>? = null
    var tips: List<List<AppTip>>? = null
    var simple_tips: String? = null
    var buyCount: Int = 0
    var price: Int = 0
    var mFromType: Int = 0
}
