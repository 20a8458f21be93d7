package cc.topop.oqishang.bean.local

/**
 * Row types of the post detail list: posts, comments and the head row.
 */
object PostListType {
    const val type_Post = 1
    const val type_Comment = 2
    const val type_NoData = 3
}
