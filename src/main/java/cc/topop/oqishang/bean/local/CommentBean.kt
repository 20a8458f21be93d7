package cc.topop.oqishang.bean.local

import cc.topop.oqishang.bean.responsebean.User
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A comment on a post. create_at is in seconds; reply is the comment it answers.
 */
class CommentBean : ItemTypeProvider {
    val id: String? = null
    val content: String? = null
    val create_at: Long? = null
    val user: User? = null
    val reply: CommentBean? = null

    override fun getItemType(): Int = PostListType.type_Comment
}
