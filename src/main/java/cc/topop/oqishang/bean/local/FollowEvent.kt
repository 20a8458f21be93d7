package cc.topop.oqishang.bean.local

/**
 * Posted when the user follows (is_following true) or unfollows userId.
 */
class FollowEvent(
    val userId: Long?,
    val is_following: Boolean
)
