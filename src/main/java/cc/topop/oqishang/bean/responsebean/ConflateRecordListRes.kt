package cc.topop.oqishang.bean.responsebean

class ConflateRecordListRes {
    var result: List<ConflateRecord> = ArrayList()

    /** One fusion the user made: the product got, how many, and when. */
    class ConflateRecord {
        var product_name: String? = null
        var product_image: String? = null
        var count: Int = 0
        var created_at: String? = null
    }
}
