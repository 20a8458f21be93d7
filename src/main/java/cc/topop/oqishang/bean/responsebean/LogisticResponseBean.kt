package cc.topop.oqishang.bean.responsebean

class LogisticResponseBean {
    var order_details: List<OrderDetail> = ArrayList()

    /** One parcel. */
    class OrderDetail {
        var express: String? = null
        var number: String = ""
        val detail: List<Detail>? = null
        var history: List<History>? = null

        /** Whether this parcel is the one shown; set on the page. */
        @Transient
        var isSelected: Boolean = false
    }

    class Detail {
        var detail: List<DetailItem> = ArrayList()
    }

    class DetailItem {
        var name: String? = null
        var images: String? = null
        var count: Int = 0
    }

    /** One tracking entry of a parcel: what happened and when ("yyyy-MM-dd HH:mm:ss"). */
    class History {
        var context: String? = null
        var time: String? = null
    }
}
