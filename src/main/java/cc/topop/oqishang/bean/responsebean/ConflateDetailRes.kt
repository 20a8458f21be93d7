/*
 * Detail of one fusion: the product it makes, its quantity and limit, the wish cost, whether it
 * has started or sold out and when it starts, share data, and the material items.
 */
package cc.topop.oqishang.bean.responsebean

class ConflateDetailRes {
    var product_image: String = ""
    var product_name: String = ""
    var free_shipping_quantity: Int = 0
    var reserve: Boolean = false
    var predictInfo: String = ""
    var quantity: Int = 0
    var limit: Int = 0
    var wish_cost: Int = 0
    var isStart: Boolean = false
    var isSellOut: Boolean = false
    var startTime: String? = null
    var share_data: ShareData? = null
    var items: List<ConflateDetailItem> = ArrayList()

    /**
     * One material of the fusion, with the count the user owns, the count needed and its wishes
     * value.
     */
    class ConflateDetailItem {
        var product_id: Long = 0
        var product_image: String? = null
        var product_name: String? = null
        var reserve: Boolean = false
        var predictInfo: String = ""
        var free_shipping_quantity: Int = 0
        // The count as sent by the server; the page reads it alongside need_quantity.
        var owner_quantity: Int = 0
        var need_quantity: Int = 0
        var wishes: Int = 0
        /** How many of this item the user chose to consume; set on the page, not by the server. */
        var selected_count: Int = 0
    }
}
