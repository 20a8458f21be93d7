package cc.topop.oqishang.bean.requestbean

/**
 * Body of a fusion: which fusion, how many times, the materials used, and whether to go on when
 * the result overflows (force).
 */
class ToConflateRequest(
    val fusion_id: Int,
    val count: Int,
    val items: List<ConflateItem>,
    val force: Boolean = false
) {
    /** count pieces of the material product_id. */
    class ConflateItem(
        val product_id: Long,
        val count: Int
    )
}
