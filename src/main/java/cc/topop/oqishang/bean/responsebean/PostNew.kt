/*
 * Builds a post from nested nullable parts and returns PostListType.type_Post as its item type, so
 * post lists draw it with the post row.
 */
package cc.topop.oqishang.bean.responsebean

import cc.topop.oqishang.bean.local.PostListType
import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * A circle post: its author, content card, counts and the machine it refers to.
 */
class PostNew : ItemTypeProvider {
    var id: String? = null
    var user: User? = null
    var content: Content? = null
    var counts: Counts? = null
    /**
     * A nullable Boolean, so an unknown like state (null) is kept apart from false.
     */
    var is_like: Boolean? = null
    var share_data: ShareData? = null
    var reference: Reference? = null

    override fun getItemType(): Int = PostListType.type_Post

    class Content {
        var card: ContentCard? = null
    }

    class ContentCard {
        var title: String? = null
        var images: List<String>? = null
    }

    class Counts {
        var likes: Int = 0
        var comments: Int = 0
    }
}
