/*
 * One feedback in full: type name, text, images, status and creation time, plus the reply and its
 * time, which stay null when absent.
 */
package cc.topop.oqishang.bean.responsebean

class FeedbackDetailResponse {
    var feedback: Detail? = null

    class Detail {
        var id: Long? = null
        var type_name: String? = null
        var content: String? = null
        var images: List<String>? = null
        var status: Int = 0
        var created_at: String? = null
        var reply: String? = null
        var reply_at: String? = null
    }
}
