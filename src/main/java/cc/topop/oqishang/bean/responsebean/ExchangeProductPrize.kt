package cc.topop.oqishang.bean.responsebean

/**
 * A product of the points store as its exchange detail shows it: its price in points (and gold,
 * in cents), its stock and how many one user may take (0 for no limit).
 */
open class ExchangeProductPrize {
    var id: Int = 0
    var title: String? = null
    var image: String? = null
    var content: String? = null
    var points: Int = 0
    var gold: Int = 0
    var quantity: Int = 0
    var limit: Int = 0
}
