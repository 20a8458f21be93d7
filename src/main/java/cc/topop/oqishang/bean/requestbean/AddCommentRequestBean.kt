package cc.topop.oqishang.bean.requestbean

import cc.topop.oqishang.bean.local.RequestReply

/**
 * Body of a new comment on a post; replay is the comment it answers, if any.
 */
class AddCommentRequestBean(val content: String) {
    var replay: RequestReply? = null
}
