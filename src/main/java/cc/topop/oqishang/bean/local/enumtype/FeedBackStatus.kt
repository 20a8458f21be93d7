package cc.topop.oqishang.bean.local.enumtype

/**
 * Filter of the feedback list, sent as its status: 0 waiting for an answer, 1 answered.
 */
enum class FeedBackStatus(val status: Int) {
    WAITING(0),
    REPLIED(1)
}
