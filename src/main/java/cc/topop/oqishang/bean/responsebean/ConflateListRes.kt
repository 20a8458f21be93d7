/*
 * A list of fusions, each with its id, product image and name, wish cost, start time, and whether
 * it has started or sold out.
 */
package cc.topop.oqishang.bean.responsebean

class ConflateListRes {
    var result: List<ConflateListResult> = ArrayList()

    class ConflateListResult {
        var fusion_id: Int = 0
        var image: String? = null
        var product_name: String? = null
        var wish_cost: Int = 0
        var isStart: Boolean = false
        var isSellOut: Boolean = false
        var startTime: String? = null
    }
}
