package cc.topop.oqishang.bean.local

/**
 * The comment a new comment answers: its id, text and author.
 */
class RequestReply(
    val id: String?,
    val content: String?,
    val user_id: Int?
)
