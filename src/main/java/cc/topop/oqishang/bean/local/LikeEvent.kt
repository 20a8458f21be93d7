package cc.topop.oqishang.bean.local

/**
 * Posted when the post id is liked (like true) or unliked.
 */
class LikeEvent(
    val like: Boolean,
    val id: String
)
