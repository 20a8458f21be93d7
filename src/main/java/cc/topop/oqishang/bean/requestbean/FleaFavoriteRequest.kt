package cc.topop.oqishang.bean.requestbean

/**
 * Names one flea market product (to favour it, or to ask for its extra details).
 */
class FleaFavoriteRequest(
    val source_type: Int,
    val source_id: Long,
    val product_id: Long
)
