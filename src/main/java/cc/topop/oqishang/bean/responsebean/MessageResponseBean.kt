package cc.topop.oqishang.bean.responsebean

/** One page of the user's notifications (/v1/notifications). */
class MessageResponseBean {
    var notifications: List<Message> = ArrayList()

    class Message {
        var id: Long = 0
        var title: String? = null
        var content: String? = null
        var image: String? = null
        /** Router link of "查看详情"; none when blank. */
        var uri: String? = null
        /** Seconds. */
        var created_at: Long = 0
    }
}
