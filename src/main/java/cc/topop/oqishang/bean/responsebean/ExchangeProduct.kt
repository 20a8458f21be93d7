package cc.topop.oqishang.bean.responsebean

/**
 * One section of the points store.
 */
class ExchangeProduct {
    var title: String? = null
    var target_uri: String? = null
    var data: List<ExchangeProductData<Any>> = ArrayList()
}
