package cc.topop.oqishang.bean.responsebean

/**
 * A machine's comments.
 */
class MachineCommentContainer {
    var comments: List<MachineComment> = ArrayList()
}
