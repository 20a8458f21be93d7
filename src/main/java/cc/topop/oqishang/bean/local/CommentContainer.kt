package cc.topop.oqishang.bean.local

/**
 * One page of a post's comments.
 */
class CommentContainer {
    var comments: List<CommentBean>? = null
}
