package cc.topop.oqishang.bean.local

/**
 * Posted when a comment is added (+1) or deleted (-1) on the post post_id.
 */
class CommentEvent(
    val comment_count: Int,
    val post_id: String?
)
