package cc.topop.oqishang.bean.responsebean

class Feedback {
    var id: Long? = null
    var content: String? = null
    /** FeedBackStatus.status: 0 waiting, 1 replied. */
    var status: Int = 0
    var created_at: String? = null
    /** The reply has not been read yet. */
    var unread: Boolean = false
}
